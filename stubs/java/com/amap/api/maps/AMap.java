/* Stand-in for the AMap map SDK (com.amap.api.maps), which no registry serves: keeps added lines in memory and draws nothing. */
package com.amap.api.maps;

import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final List<Polyline> polylines = new ArrayList<>();

    AMap() {
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }
}
