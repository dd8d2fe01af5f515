package tcc.travel.driver.module.amap.navi;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.common.BaseActivity;

/**
 * 导航页基类：持有导航实例和导航视图，并把两者的生命周期跟随本页。
 * <p>
 * Subclasses set their layout, assign mAMapNaviView in onCreate after super.onCreate, and fill
 * sList / eList (and mWayPointList for stops) before onInitNaviSuccess arrives; the navigation
 * instance calls back on the main thread after onCreate has returned.
 */
public abstract class BaseNaviActivity extends BaseActivity
        implements AMapNaviListener, AMapNaviViewListener {

    protected AMapNaviView mAMapNaviView;
    protected AMapNavi mAMapNavi;

    protected NaviLatLng mStartLatlng;
    protected NaviLatLng mEndLatlng;

    /** 起点列表 */
    protected final List<NaviLatLng> sList = new ArrayList<>();
    /** 终点列表 */
    protected final List<NaviLatLng> eList = new ArrayList<>();
    /** 途经点列表 */
    protected final List<NaviLatLng> mWayPointList = new ArrayList<>();
    /** Whether this page started guidance, which it then stops when it goes */
    protected boolean mNaviStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAMapNaviView != null) {
            mAMapNaviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapNaviView != null) {
            mAMapNaviView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapNaviView != null) {
            mAMapNaviView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAMapNaviView != null) {
            mAMapNaviView.onDestroy();
        }
        // The instance is shared with the other map screens, so only this page's guidance and
        // listener are taken off it.
        if (mNaviStarted) {
            mAMapNavi.stopNavi();
        }
        mAMapNavi.removeAMapNaviListener(this);
    }

    /**
     * 导航初始化成功。Subclasses start the route calculation here.
     */
    @Override
    public void onInitNaviSuccess() {
    }

    /**
     * 算路成功
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }
}
