/* Stand-in for the AMap map SDK (com.amap.api.maps.model), which no registry serves: a line held by an in-memory map. */
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    /**
     * Only AMap creates lines; owner is the map's list that remove() takes this line out of.
     */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
