/*
 * Shows a full-screen navigation map that plans one drive route between two points and starts GPS
 * guidance once the route is ready. Callers launch it through actionStart, which packs the origin,
 * the destination and a dispatch flag into the intent. onCreate unpacks them into the base
 * activity's route lists. In dispatch mode the page also listens for dispatch events and reports
 * its visibility to DispatchRepository while it is resumed.
 */
package tcc.travel.driver.module.amap.navi;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.event.DispatchEvent;
import tcc.travel.driver.util.SysConfigUtils;

/**
 * 算路页
 *
 */
public class SingleRouteCalculateActivity extends BaseNaviActivity {

    @Inject
    DispatchRepository mDispatchRepository;

    private boolean mIsDispatch;

    public static void actionStart(Context context, LatLng from, LatLng to) {
        // Defaults to a non-dispatch launch, so there is no event subscription and no display-flag
        // update.
        actionStart(context, from, to, false);
    }

    public static void actionStart(Context context, LatLng from, LatLng to,
                                   boolean isDispatch) {
        Intent intent = new Intent(context, SingleRouteCalculateActivity.class);
        intent.putExtra("ORIGIN", from);
        intent.putExtra("DEST", to);
        intent.putExtra("IS_DISPATCH", isDispatch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mDispatchRepository through the app-wide component; onResume and onPause rely on
        // it when the page is in dispatch mode.
        Application.getAppComponent().inject(this);

        // Must run before the EventBus check below, because it is what sets mIsDispatch from the
        // intent.
        getExtra();
        setContentView(R.layout.activity_navigate);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The navigation view is given the activity's saved state through its own onCreate call.
        mAMapNaviView.onCreate(savedInstanceState);
        AMapNaviViewOptions options = mAMapNaviView.getViewOptions();
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_car));
        mAMapNaviView.setViewOptions(options);
        mAMapNaviView.setAMapNaviViewListener(this);

        if (mIsDispatch) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        // Only DISPATCH_Refresh closes the page; all other event types are ignored.
        switch (event.type) {
            case DispatchEvent.DISPATCH_Refresh:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the dispatch page as displayed only while it is in the foreground; onPause clears
        // the flag again.
        if (mIsDispatch) {
            mDispatchRepository.setIsDispatchDisplay(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsDispatch) {
            mDispatchRepository.setIsDispatchDisplay(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIsDispatch) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getExtra() {
        LatLng start = getIntent().getParcelableExtra("ORIGIN");
        LatLng end = getIntent().getParcelableExtra("DEST");

        // Both points are converted to NaviLatLng and appended to the start and end lists that
        // onInitNaviSuccess passes to route calculation.
        mStartLatlng = new NaviLatLng(start.latitude, start.longitude);
        mEndLatlng = new NaviLatLng(end.latitude, end.longitude);
        sList.add(mStartLatlng);
        eList.add(mEndLatlng);

        mIsDispatch = getIntent().getBooleanExtra("IS_DISPATCH", false);
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // Route planning waits until navigation is initialised, then uses the strategy from system
        // config together with the start, end and waypoint lists.
        int strategy = getNaviStrategy();
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }

    private int getNaviStrategy() {
        return SysConfigUtils.get().getNaviStrategy();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        // Guidance starts in real GPS mode as soon as a route calculation succeeds, and the
        // returned success flag is stored in mNaviStarted.
        mNaviStarted = mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public int getBarColor() {
        return R.color.black;
    }
}
