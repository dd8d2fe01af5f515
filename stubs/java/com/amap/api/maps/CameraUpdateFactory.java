/* Stand-in for the AMap map SDK (com.amap.api.maps), which no registry serves: builds camera moves; nothing is drawn. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        // The target and zoom are ignored; the real update moves the camera there.
        return new CameraUpdate();
    }

    /** Fits the bounds inside the map less the given paddings, in pixels. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft,
                                                   int paddingRight, int paddingTop,
                                                   int paddingBottom) {
        return new CameraUpdate();
    }
}
