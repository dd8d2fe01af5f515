/* Stand-in for the AMap map SDK (com.amap.api.maps.model), which no registry serves: draws nothing. */
package com.amap.api.maps.model;

public final class Marker {
    private boolean visible = true;

    Marker() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
    }
}
