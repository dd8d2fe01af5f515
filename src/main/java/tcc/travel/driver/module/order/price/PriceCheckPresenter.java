/*
 * Loads the cost breakdown and order detail for one order uuid and submits the driver's
 * surcharges. subscribe fetches the fare items only on the first call but the order detail every
 * time, so the view can leave once the order has moved on. confirmFare posts the three fees, and
 * on success updates the duty and track-point repositories before handing the order to the view.
 * Every request is added to mSubscriptions.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 确认预估账 - Presenter. Confirming the fare ends the trip: the driver is no longer in an
 * ongoing order and the trip's recorded track points are uploaded.
 */
public class PriceCheckPresenter extends BasePresenter implements PriceCheckContract.Presenter {

    PriceCheckContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;
    AnalyzeRepository mAnalyzeRepository;
    DutyRepository mDutyRepository;

    /**
     * Read by every request; it is null until setOrderUuid is called.
     */
    String mOrderUuid;

    @Inject
    public PriceCheckPresenter(PriceCheckContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository, AnalyzeRepository analyzeRepository,
                               DutyRepository dutyRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
        mAnalyzeRepository = analyzeRepository;
        mDutyRepository = dutyRepository;
    }

    /**
     * The fare items load on the first subscribe; every return checks the order's status.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        // mFirstSubscribe is inherited from BasePresenter and decides whether the cost items load
        // on this call.
        if (mFirstSubscribe) {
            reqFareItems();
        }
        reqOrderDetail();
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        mOrderUuid = orderUuid;
    }

    @Override
    public String getOrderUuid() {
        return mOrderUuid;
    }

    @Override
    public void reqFareItems() {
        // The cost entity goes to setDisplay; failures go through showNetworkError with the
        // generic network message.
        mSubscriptions.add(mOrderRepository.reqFareItems(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mView.setDisplay(cost),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void reqOrderDetail() {
        // Errors are only printed, so a failed status check shows nothing and the driver stays on
        // this screen.
        mSubscriptions.add(mOrderRepository.reqOrderDetail(mOrderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> mView.judgeOrderStatus(vo),
                        e -> {
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }));
    }

    @Override
    public void confirmFare(int highwayFare, int bridgeFare, int parkingFare) {
        // Every value is sent as a string; for example, fees 10, 5 and 0 send highwayFare "10",
        // bridgeFare "5" and parkingFare "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", mOrderUuid);
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));
        mSubscriptions.add(mOrderRepository.confirmFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    // The reply may lack a uuid, so the known one is filled in before the view
                    // uses it to open the order.
                    if (TextUtils.isEmpty(vo.uuid)) {
                        vo.uuid = mOrderUuid;
                    }
                    // Runs in this order: mark no ongoing order, upload the track points for this
                    // uuid, then notify the view, which finishes the activity.
                    mDutyRepository.setIsOrderOngoing(false);
                    mAnalyzeRepository.uploadAnalyzePointData(mOrderUuid);
                    mView.confirmFareSuccess(vo);
                }, e -> {
                    // On failure the slider is reset, so the driver can slide again to retry.
                    mView.resetSlideDisplay();
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }
}
