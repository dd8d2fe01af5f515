/* Stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves: view options are only stored. */
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    private Bitmap carBitmap;
    private boolean trafficLine = true;

    /**
     * Stored only; the real view draws the car with it.
     */
    public void setCarBitmap(Bitmap carBitmap) {
        this.carBitmap = carBitmap;
    }

    public void setTrafficLine(boolean trafficLine) {
        this.trafficLine = trafficLine;
    }
}
