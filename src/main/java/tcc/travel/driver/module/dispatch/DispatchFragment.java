/*
 * Shows a running dispatch. The top line has the destination and, until navigation reports, the
 * start time; the middle row has mileage and duration; an embedded ANavigateFragment in
 * layout_navi gives route guidance. The presenter is injected in onAttach, registers for events in
 * onCreateView and unregisters in onDestroyView. It is subscribed only while the fragment is
 * resumed, so periodic updates stop on pause. The buttons toggle simulated navigation, traffic and
 * camera lock on the child navigation fragment, dial the service line, or hand off to full-screen
 * navigation.
 */
package tcc.travel.driver.module.dispatch;

import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;

import java.util.Date;

import javax.inject.Inject;

import tcc.travel.driver.BuildConfig;
import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.amap.ANavigateFragment;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.dispatch.dagger.DaggerDispatchComponent;
import tcc.travel.driver.module.dispatch.dagger.DispatchModule;
import tcc.travel.driver.module.vo.DispatchVO;
import tcc.travel.driver.util.SysConfigUtils;

/**
 * 调度中：调度目的地、里程和时长在上，内嵌导航在下，可切换路况、回到车辆位置、联系客服或打开全屏导航。
 * The page closes by itself when the dispatch ends (an order taken, or finished on the home page).
 */
public class DispatchFragment extends BaseFragment implements DispatchContract.View {

    @Inject
    DispatchPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_top_start)
    TextView mTvTopStart;
    @BindView(R.id.tv_top_more)
    TextView mTvTopMore;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.layout_sub)
    LinearLayout mLayoutSub;
    /**
     * 模拟导航开关，只在调试版显示
     */
    @BindView(R.id.tv_emulator)
    Button mTvEmulator;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;

    /**
     * Starts false; it is flipped by the tv_emulator button and pushed to the embedded navigation
     * fragment when one exists.
     */
    boolean mEmulator;

    /**
     * True once remaining distance and time have been shown; they then replace the start time.
     */
    boolean mHasNaviInfo;

    public static DispatchFragment newInstance() {
        return new DispatchFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so mPresenter already exists when onCreateView
        // calls onCreate on it.
        DaggerDispatchComponent.builder()
                .appComponent(getAppComponent())
                .dispatchModule(new DispatchModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_dispatch, container, false);
        ButterKnife.bind(this, mView);
        mTvEmulator.setVisibility(BuildConfig.DEBUG ? View.VISIBLE : View.GONE);
        mTvEmulator.setText(R.string.dispatch_emulator_on);
        mTvBottom.setText(R.string.dispatch_bottom_hint);
        // The navigation shows traffic from the start.
        mView.findViewById(R.id.iv_traffic).setSelected(true);
        // Registering before the first onResume means a dispatch-ended event can close the page
        // even before the periodic updates start.
        mPresenter.onCreate();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the dispatch and restarts the periodic update; if the dispatch is
        // already gone, the presenter closes the page.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the periodic update and clears the repository's displayed flag.
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestory();
    }

    @OnClick({R.id.tv_emulator, R.id.iv_navigate, R.id.iv_service, R.id.iv_traffic, R.id.iv_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_emulator:
                mEmulator = !mEmulator;
                mTvEmulator.setText(mEmulator ? R.string.dispatch_emulator_off : R.string.dispatch_emulator_on);
                // This can be null, for example when the dispatch had no destination and
                // startNavigate never ran, so every branch checks it before use.
                ANavigateFragment navi = getNaviFragment();
                if (navi != null) {
                    navi.setEmulator(mEmulator);
                }
                break;
            case R.id.iv_navigate:
                mPresenter.navigate();
                break;
            case R.id.iv_service:
                SysConfigUtils.get().dialServerPhone(getContext());
                break;
            case R.id.iv_traffic:
                ANavigateFragment trafficNavi = getNaviFragment();
                if (trafficNavi != null) {
                    // The button's selected state follows the value returned by switchTraffic
                    // instead of being flipped on its own.
                    v.setSelected(trafficNavi.switchTraffic());
                }
                break;
            case R.id.iv_location:
                ANavigateFragment locationNavi = getNaviFragment();
                if (locationNavi != null) {
                    locationNavi.recoverLockMode();
                }
                break;
            default:
                break;
        }
    }

    private ANavigateFragment getNaviFragment() {
        // The cast holds because startNavigate is the only code that adds a fragment to
        // layout_navi, and it adds an ANavigateFragment.
        return (ANavigateFragment) getChildFragmentManager().findFragmentById(R.id.layout_navi);
    }

    @Override
    public void showDispatch(DispatchVO vo) {
        // A null address shows as an empty string rather than the text "null".
        mTvTopStart.setText(getString(R.string.home_dispatch_dest,
                vo.destAddress == null ? "" : vo.destAddress));
        // Every resume calls this again, so the guard keeps the remaining distance and time in
        // place once they have arrived; startTime is epoch milliseconds shown as 24-hour HH:mm.
        if (!mHasNaviInfo) {
            mTvTopMore.setText(vo.startTime == null ? ""
                    : getString(R.string.dispatch_start_time,
                    DateUtil.formatDate(new Date(vo.startTime), "HH:mm")));
        }
    }

    @Override
    public void startNavigate(LatLng dest) {
        // A restored page gets its navigation back from the child manager.
        if (getNaviFragment() != null) {
            // Returning here keeps a second navigation fragment from being stacked on the restored
            // one.
            return;
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.layout_navi, ANavigateFragment.newInstance(null, dest))
                .commit();
    }

    @Override
    public void showDispatchInfo(double mileage, long minutes) {
        // Mileage is in kilometres, per the contract, and is formatted by
        // NumberUtil.getFormatValue with true.
        mTvLeft.setText(getString(R.string.dispatch_mileage, NumberUtil.getFormatValue(mileage, true)));
        mTvRight.setText(getString(R.string.dispatch_duration, minutes));
        // The row is made visible by this call, at the first update.
        visible(mLayoutSub);
    }

    @Override
    public void showNaviInfo(int retainDistance, int retainTime) {
        mHasNaviInfo = true;
        // Example: 2350 m and 90 s give getFormatValue(2.35, true) km and round(1.5) = 2 minutes;
        // 20 s rounds to 0 and is raised to 1, so a short remainder never shows 0 minutes.
        mTvTopMore.setText(getString(R.string.dispatch_navi_info,
                NumberUtil.getFormatValue(retainDistance / 1000.0, true),
                Math.max(1, Math.round(retainTime / 60f))));
    }

    @Override
    public void openNavigate(LatLng from, LatLng to) {
        // This opens a separate activity; the embedded navigation in this page keeps running.
        SingleRouteCalculateActivity.actionStart(getContext(), from, to, true);
    }

    @Override
    public void closeActivity() {
        // The event that ends the dispatch may arrive after the fragment is detached, when
        // getActivity is null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
