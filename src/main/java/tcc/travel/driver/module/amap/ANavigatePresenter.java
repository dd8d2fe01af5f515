/*
 * The first calculated route gets tag 1, the next tag 2, and so on.
 */
package tcc.travel.driver.module.amap;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 内嵌导航 - Presenter. Routes start from the last stored position; for an order each calculated
 * route is kept as a navigation result (where the driver was, where the route led) and the
 * results are uploaded when the navigation closes.
 */
public class ANavigatePresenter extends BasePresenter implements ANavigateContract.Presenter {

    ANavigateContract.View mView;
    UserRepository mUserRepository;
    AnalyzeRepository mAnalyzeRepository;

    String mOrderUuid;
    LatLng mDest;
    /**
     * The start actually sent with the latest route request; onRouteCalculated records this rather
     * than re-reading the repository, which may have moved on.
     */
    LatLng mRouteStart;

    /**
     * Numbers the routes calculated for this navigation, in order.
     */
    int mTagId;

    @Inject
    public ANavigatePresenter(ANavigateContract.View view, UserRepository userRepository,
                              AnalyzeRepository analyzeRepository) {
        mView = view;
        mUserRepository = userRepository;
        mAnalyzeRepository = analyzeRepository;
    }

    @Override
    public void onCreate(String orderUuid, LatLng dest) {
        mOrderUuid = orderUuid;
        mDest = dest;
    }

    @Override
    public void onDestory() {
        // Without an order (a null or empty uuid) there is nothing to upload.
        if (!TextUtils.isEmpty(mOrderUuid)) {
            mAnalyzeRepository.uploadNaviResultData(mOrderUuid);
        }
    }

    @Override
    public void reqRoute() {
        // Each failure toasts and returns before calculateRoute, so the view is never asked for a
        // route with a missing point.
        if (mDest == null) {
            mView.toast(R.string.navigate_no_dest);
            return;
        }
        // The start is the last position saved in UserRepository, not a live fix.
        LatLng start = mUserRepository.getLatLng();
        if (start == null) {
            mView.toast(R.string.navigate_no_location);
            return;
        }
        mRouteStart = start;
        mView.calculateRoute(start, mDest);
    }

    /**
     * The tag is pre-incremented, so numbering starts at 1 and keeps rising while this presenter
     * lives, even across routes the view recalculates.
     */
    @Override
    public void onRouteCalculated() {
        // insertNaviResult drops the record when there is no order.
        mAnalyzeRepository.insertNaviResult(mOrderUuid, mRouteStart, mDest, ++mTagId);
    }
}
