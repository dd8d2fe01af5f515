/* Stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves: an empty FrameLayout that draws nothing. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /** Whether the route is drawn in traffic colours; only stored here. */
    public void setTrafficLine(boolean enabled) {
        viewOptions.setTrafficLine(enabled);
    }

    /** Puts the camera back on the car after the driver moved the map; nothing to do here. */
    public void recoverLockMode() {
    }

    /**
     * Lifecycle calls do nothing here; the real view must get each one from its activity.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
