/* Stand-in for the AMap search SDK's route planner (com.amap.api.services.route), which no registry
   serves: there is no routing service here, so every driving search ends in failure, reported on
   the main thread as the SDK's asynchronous search would. */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {

    /** The error code of a search that no service answered. */
    private static final int CODE_NO_SERVICE = 1802;

    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final OnRouteSearchListener listener = mListener;
        if (listener != null) {
            // The real search gives code 1000 with a result on success; this always posts a null
            // result and a failure code, even for a valid query.
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onDriveRouteSearched(null, CODE_NO_SERVICE));
        }
    }

    public static class FromAndTo {
        public FromAndTo(LatLonPoint from, LatLonPoint to) {
        }
    }

    public static class DriveRouteQuery {
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
        }
    }

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int code);
    }
}
