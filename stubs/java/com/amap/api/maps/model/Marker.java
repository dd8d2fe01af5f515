/* Stand-in for the AMap map SDK (com.amap.api.maps.model), which no registry serves: a marker held by an in-memory map; draws nothing. */
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private boolean visible = true;
    private LatLng position;
    private List<Marker> owner;

    /**
     * Only AMap creates markers; owner is the map's list that remove() takes this marker out of.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.position = options.getPosition();
        this.owner = owner;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        if (owner != null) {
            owner.remove(this);
        }
    }
}
