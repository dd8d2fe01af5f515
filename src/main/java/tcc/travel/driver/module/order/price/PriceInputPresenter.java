/*
 * Backs the screen where the driver types the amount collected. onCreate loads the cost items
 * once, and every subscribe re-reads the order so the view can react to its status. updateFare
 * parses the typed amount and posts it with the three fees. contToServer asks the repository to
 * put the order back in service. Every request reads the stored uuid, so setOrderUuid has to run
 * before onCreate. onDestory drops all pending requests.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 司机输入实收 - Presenter. The driver types the amount collected and the highway, bridge and
 * parking fees; they go to the server on top of the fare it has already worked out.
 */
public class PriceInputPresenter extends BasePresenter implements PriceInputContract.Presenter {

    PriceInputContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    String mOrderUuid;

    @Inject
    public PriceInputPresenter(PriceInputContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    public void onCreate() {
        // Here the cost items load at create time, not on the first subscribe.
        reqFareItems();
    }

    public void onDestory() {
        // Clearing cancels any request still running, so its callbacks never reach a destroyed
        // view.
        mSubscriptions.clear();
    }

    /**
     * Each return to the screen checks that the order still waits for its fare.
     */
    @Override
    public void subscribe() {
        super.subscribe();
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

    /**
     * 继续服务：回到行程中
     */
    @Override
    public void contToServer() {
        // On success the order returned by the server goes to contToServerSuccesss; on failure a
        // network error is shown and the view keeps its state.
        mSubscriptions.add(mOrderRepository.contToServer(mOrderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> mView.contToServerSuccesss(vo),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void reqFareItems() {
        mSubscriptions.add(mOrderRepository.reqFareItems(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mView.setDisplay(cost),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void reqOrderDetail() {
        // Errors are only printed, so a failed status check leaves the screen as it is without
        // telling the driver.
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

    /**
     * @param fare the typed amount as raw text; empty counts as 0
     */
    @Override
    public void updateFare(String fare, int highwayFare, int bridgeFare, int parkingFare) {
        double value;
        try {
            // Example: "35.5" gives 35.5 and "" gives 0. "3a" throws, which ends the call here
            // with a toast and a slider reset, and nothing is sent.
            value = TextUtils.isEmpty(fare) ? 0 : Double.parseDouble(fare);
        } catch (NumberFormatException e) {
            mView.toast(R.string.price_input_error);
            mView.resetSlideDisplay();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", mOrderUuid);
        // The parsed double is turned back into a string, so a typed "35" is sent as "35.0".
        params.put("fare", String.valueOf(value));
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));
        mSubscriptions.add(mOrderRepository.reqUpdateFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    if (TextUtils.isEmpty(vo.uuid)) {
                        vo.uuid = mOrderUuid;
                    }
                    // The view gets the order, with its uuid filled in if it was missing, and its
                    // totalFare unwrapped through TypeUtil.getValue.
                    mView.updateFareSuccess(vo, TypeUtil.getValue(vo.totalFare));
                }, e -> {
                    // On failure the slider is reset, so the driver can submit again.
                    mView.resetSlideDisplay();
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }
}
