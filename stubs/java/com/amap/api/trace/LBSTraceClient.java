/*
 * Stand-in for the AMap trace SDK (com.amap.api.trace), which no registry serves. There is no
 * correction service: the given points come back unchanged as the corrected trace, with the
 * distance summed along them in whole metres.
 */
package com.amap.api.trace;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private static LBSTraceClient sInstance;

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LBSTraceClient();
        }
        return sInstance;
    }

    /**
     * Answers on the calling thread: onFinished with the points as given, their summed distance
     * and a waiting time of 0. An empty or null list reports onRequestFailed.
     */
    public void queryProcessedTrace(int lineId, List<TraceLocation> locations, int coordinateType,
                                    TraceListener listener) {
        if (locations == null || locations.isEmpty()) {
            listener.onRequestFailed(lineId, "no trace points");
            return;
        }
        List<LatLng> points = new ArrayList<>();
        double distance = 0;
        for (TraceLocation location : locations) {
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            if (!points.isEmpty()) {
                distance += AMapUtils.calculateLineDistance(points.get(points.size() - 1), point);
            }
            points.add(point);
        }
        // coordinateType is ignored and all points come back in one onTraceProcessing call at
        // index 0; the real client sends corrected segments one index at a time.
        listener.onTraceProcessing(lineId, 0, points);
        listener.onFinished(lineId, points, (int) Math.round(distance), 0);
    }
}
