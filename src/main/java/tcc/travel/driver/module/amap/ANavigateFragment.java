/*
 * Embeds a navigation view that drives from the stored position to the destination passed in the
 * arguments. The presenter is injected on attach and receives the order and destination when the
 * view is created. Next the shared navigation instance reports initialisation, the presenter
 * supplies the start, and calculateRoute sends the request. The success callback starts guidance
 * only for requests this fragment made. mCalculating and mNaviStarted track that ownership, and
 * the public setters switch emulation, traffic lines and the camera lock while guidance runs.
 */
package tcc.travel.driver.module.amap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.amap.dagger.ANavigateModule;
import tcc.travel.driver.module.amap.dagger.DaggerANavigateComponent;
import tcc.travel.driver.util.SysConfigUtils;

/**
 * 内嵌导航：在页面中显示导航视图，从当前位置导航到 DEST。
 * <p>
 * The navigation instance is shared with the other navigation screens, so only the routes this
 * fragment asked for start its navigation.
 */
public class ANavigateFragment extends BaseFragment implements ANavigateContract.View,
        AMapNaviListener, AMapNaviViewListener {

    @Inject
    ANavigatePresenter mPresenter;

    @BindView(R.id.navi_view)
    AMapNaviView mNaviView;

    /**
     * Obtained in onCreateView and released in onDestroyView; onDestroyView assumes onCreateView
     * has run.
     */
    AMapNavi mAMapNavi;

    /** True from a route request of this fragment until its answer. */
    boolean mCalculating;
    /** True once a route of this fragment is being followed. */
    boolean mNaviStarted;
    /**
     * Chooses emulated or GPS guidance in startNavi; false means GPS.
     */
    boolean mEmulator;
    /**
     * Traffic lines start shown; switchTraffic flips this flag and the view together.
     */
    boolean mTrafficEnabled = true;

    /**
     * @param orderUuid the order being driven, or null (e.g. a dispatch)
     */
    public static ANavigateFragment newInstance(String orderUuid, LatLng dest) {
        // The argument keys here must match the ones read in onCreateView.
        ANavigateFragment fragment = new ANavigateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putParcelable("DEST", dest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach gives mPresenter a value before onCreateView uses it.
        DaggerANavigateComponent.builder()
                .appComponent(getAppComponent())
                .aNavigateModule(new ANavigateModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_anavigate, container, false);
        ButterKnife.bind(this, mView);
        mNaviView.onCreate(savedInstanceState);
        AMapNaviViewOptions options = mNaviView.getViewOptions();
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_car));
        mNaviView.setViewOptions(options);
        mNaviView.setAMapNaviViewListener(this);
        mNaviView.setTrafficLine(mTrafficEnabled);

        Bundle args = getArguments();
        // The destination is handed over before the navigation listener is added, so reqRoute
        // finds mDest set when initialisation reports back.
        mPresenter.onCreate(args.getString("ORDER_UUID"), args.getParcelable("DEST"));
        // The instance answers with onInitNaviSuccess, which asks for the route.
        mAMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mNaviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mNaviView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view may not exist yet when state is saved, hence the null check.
        if (mNaviView != null) {
            mNaviView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener first stops late route callbacks from reaching a fragment whose
        // view is gone. Guidance is stopped only if this fragment started it.
        mAMapNavi.removeAMapNaviListener(this);
        if (mNaviStarted) {
            mAMapNavi.stopNavi();
            mNaviStarted = false;
        }
        mNaviView.onDestroy();
        mPresenter.onDestory();
        super.onDestroyView();
    }

    @Override
    public void onInitNaviSuccess() {
        mPresenter.reqRoute();
    }

    @Override
    public void calculateRoute(LatLng start, LatLng dest) {
        List<NaviLatLng> from = new ArrayList<>();
        from.add(new NaviLatLng(start.latitude, start.longitude));
        List<NaviLatLng> to = new ArrayList<>();
        to.add(new NaviLatLng(dest.latitude, dest.longitude));
        // Set before the request, so the success callback can tell the answer belongs to this
        // fragment.
        mCalculating = true;
        // Single start, single destination and an empty list of stops; the route strategy comes
        // from SysConfigUtils.
        mAMapNavi.calculateDriveRoute(from, to, new ArrayList<>(),
                SysConfigUtils.get().getNaviStrategy());
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // Routes asked for by another navigation screen are not followed here.
        if (!mCalculating || !isActive()) {
            // An inactive fragment also ignores the result and keeps mCalculating set.
            return;
        }
        mCalculating = false;
        mPresenter.onRouteCalculated();
        startNavi();
    }

    private void startNavi() {
        // startNavi returns whether guidance began, so mNaviStarted stays false if it refused.
        mNaviStarted = mAMapNavi.startNavi(mEmulator ? NaviType.EMULATOR : NaviType.GPS);
    }

    /**
     * 切换模拟导航。A navigation already running restarts in the new mode.
     */
    public void setEmulator(boolean emulator) {
        // Asking for the current mode is a no-op, so guidance is not restarted for nothing.
        if (mEmulator == emulator) {
            return;
        }
        mEmulator = emulator;
        if (mNaviStarted) {
            // Stopping first lets startNavi begin again in the new mode; while no guidance runs,
            // the new mode only applies to the next start.
            mAMapNavi.stopNavi();
            startNavi();
        }
    }

    /**
     * 切换路况显示
     *
     * @return whether traffic is now shown
     */
    public boolean switchTraffic() {
        mTrafficEnabled = !mTrafficEnabled;
        mNaviView.setTrafficLine(mTrafficEnabled);
        return mTrafficEnabled;
    }

    /**
     * 回到车辆位置
     */
    public void recoverLockMode() {
        mNaviView.recoverLockMode();
    }
}
