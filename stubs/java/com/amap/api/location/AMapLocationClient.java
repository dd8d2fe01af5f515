/*
 * Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves. There is
 * no GPS or network: started clients report only the position given to setTestLocation, and stay
 * silent while none is set.
 */
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final List<AMapLocationClient> sStarted = new CopyOnWriteArrayList<>();
    private static volatile AMapLocation sTestLocation;

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    /**
     * Sets the position every client reports (null clears it). Started clients report it at once,
     * on the calling thread; clients started later report it when they start.
     */
    public static void setTestLocation(AMapLocation location) {
        sTestLocation = location;
        if (location != null) {
            for (AMapLocationClient client : sStarted) {
                client.report(location);
            }
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Only starting or setTestLocation produces a fix here; the real client keeps locating at the
     * option's interval, which this one stores but never reads.
     */
    public void startLocation() {
        if (!sStarted.contains(this)) {
            sStarted.add(this);
        }
        AMapLocation location = sTestLocation;
        if (location != null) {
            report(location);
        }
    }

    public void stopLocation() {
        sStarted.remove(this);
    }

    /** Releases the client: it stops and reports to no listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return sTestLocation;
    }

    private void report(AMapLocation location) {
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }
}
