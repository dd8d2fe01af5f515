/*
 * Stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves. There is no
 * route engine: an added listener is told init succeeded, and every route request succeeds with
 * one route id, 0. Callbacks are posted to the main looper, so they come after the caller returns.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    private static AMapNavi sInstance;

    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int naviType;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            handler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to,
                                       List<NaviLatLng> wayPoints, int strategy) {
        // The points and strategy are ignored, even empty lists; the real engine can fail and
        // report onCalculateRouteFailure.
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                listener.onCalculateRouteSuccess(new int[]{0});
            }
        });
        return true;
    }

    /** naviType: 1 GPS (NaviType.GPS), 2 emulator (NaviType.EMULATOR). Nothing moves here. */
    public boolean startNavi(int naviType) {
        // Only records the type; the real call starts guidance, while here no callback follows.
        this.naviType = naviType;
        return true;
    }

    public void stopNavi() {
        naviType = 0;
    }

    /** The guidance running: NaviType.GPS or NaviType.EMULATOR, 0 when none. */
    public int getNaviType() {
        return naviType;
    }
}
