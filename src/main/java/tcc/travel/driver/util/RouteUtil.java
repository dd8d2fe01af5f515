/*
 * A singleton that starts AMap driving route searches and sends every outcome to one shared
 * listener. A failure can come from an exception thrown while the search starts, or from the
 * asynchronous callback. Both end in notifyFailed. Each driveRouter call builds a fresh
 * RouteSearch with this object as its callback. The listener is one field shared by all callers,
 * so a result goes to whoever set it last, not to whoever started the search. Searches running at
 * the same time are not told apart.
 */
package tcc.travel.driver.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import java.util.List;

/**
 * Plans a driving route with the AMap search SDK and reports the first path, or a failure, to
 * the listener set last.
 */
public class RouteUtil implements RouteSearch.OnRouteSearchListener {

    /** AMapException.CODE_AMAP_SUCCESS */
    private static final int CODE_SUCCESS = 1000;
    /** RouteSearch.DRIVING_SINGLE_DEFAULT: one route, the SDK's default strategy. */
    private static final int DRIVING_MODE = 0;

    /**
     * Created lazily by getInstance. Because getInstance is synchronized, two threads cannot each
     * create their own instance.
     */
    private static RouteUtil sInstance;

    /**
     * The only receiver of results. If it is null, results are dropped. Replacing it also
     * redirects searches that are already running.
     */
    private OnRouteResultListener mOnRouteResultListener;

    private RouteUtil() {
    }

    public static synchronized RouteUtil getInstance() {
        if (sInstance == null) {
            sInstance = new RouteUtil();
        }
        return sInstance;
    }

    public void setOnRouteResultListener(OnRouteResultListener listener) {
        mOnRouteResultListener = listener;
    }

    /**
     * Starts an asynchronous search from start to end. The answer arrives on the main thread.
     */
    public void driveRouter(Context context, LatLonPoint start, LatLonPoint end) {
        // An exception from building RouteSearch or from starting the query is reported through
        // onRouteResultFailed, the same way as a bad callback. Callers therefore only need to
        // handle one failure path.
        try {
            RouteSearch routeSearch = new RouteSearch(context);
            // The listener must be set before the query starts, or the answer would not reach
            // onDriveRouteSearched.
            routeSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
            routeSearch.calculateDriveRouteAsyn(
                    new RouteSearch.DriveRouteQuery(fromAndTo, DRIVING_MODE, null, null, ""));
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailed();
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        // A null result is treated like a result with no paths.
        List<DrivePath> paths = result == null ? null : result.getPaths();
        // Any code other than success counts as failure, and so does an empty path list. For
        // example, code 1000 with no paths still fails.
        if (code != CODE_SUCCESS || paths == null || paths.isEmpty()) {
            notifyFailed();
            return;
        }
        if (mOnRouteResultListener != null) {
            // Only the first path is passed on; the other paths are discarded.
            mOnRouteResultListener.onRouteResultSuccess(paths.get(0));
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private void notifyFailed() {
        if (mOnRouteResultListener != null) {
            mOnRouteResultListener.onRouteResultFailed();
        }
    }

    public interface OnRouteResultListener {

        void onRouteResultSuccess(DrivePath path);

        void onRouteResultFailed();
    }
}
