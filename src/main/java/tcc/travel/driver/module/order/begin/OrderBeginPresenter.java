/*
 * Holds the uuid and latest order for the begin screen, and works with the order, dispatch and
 * user repositories. subscribe reloads the order and sends it to setOrderInfo or
 * orderStatusChanged. reqOrderBegin sends the pick-up request; on success it marks the order as
 * under way and ends the dispatch. Event-bus pushes for this order either reload it or report that
 * it was reassigned. Requests go into mSubscriptions, which onDestory clears together with the bus
 * registration.
 */
package tcc.travel.driver.module.order.begin;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.socket.SocketPushContent;

/**
 * 待出发订单 - Presenter. Setting off on an order also ends a running dispatch, since the
 * dispatch has led to this order.
 */
public class OrderBeginPresenter extends BasePresenter implements OrderBeginContract.Presenter {

    OrderBeginContract.View mView;
    UserRepository mUserRepository;
    OrderRepository mOrderRepository;
    DispatchRepository mDispatchRepository;

    /**
     * Used by every request and by the push filter. While it is null or empty, reqOrderDetail is
     * skipped and pushes are ignored.
     */
    String mOrderUuid;
    OrderVO mOrderVO;

    @Inject
    public OrderBeginPresenter(OrderBeginContract.View view, UserRepository userRepository,
                               OrderRepository orderRepository, DispatchRepository dispatchRepository) {
        mView = view;
        mUserRepository = userRepository;
        mOrderRepository = orderRepository;
        mDispatchRepository = dispatchRepository;
    }

    /**
     * Each onCreate must be matched by one onDestory.
     */
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    public void onDestory() {
        EventBus.getDefault().unregister(this);
        mSubscriptions.clear();
    }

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
    public void setIntentOrderVO(OrderVO orderVO) {
        if (orderVO == null) {
            return;
        }
        mOrderVO = orderVO;
        // An explicit uuid is kept; the order's uuid only fills an empty one.
        if (TextUtils.isEmpty(mOrderUuid)) {
            mOrderUuid = orderVO.uuid;
        }
        mView.setOrderInfo(orderVO);
    }

    @Override
    public void reqOrderDetail() {
        if (TextUtils.isEmpty(mOrderUuid)) {
            return;
        }
        mSubscriptions.add(mOrderRepository.reqOrderDetail(mOrderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    mOrderVO = vo;
                    // An order without a subStatus is treated as still waiting and simply shown.
                    // Any known status other than waiting-to-begin hands the order on to the
                    // matching screen.
                    if (vo.subStatus != null && !vo.isOrderWaitBegin()) {
                        mView.orderStatusChanged(vo);
                    } else {
                        mView.setOrderInfo(vo);
                    }
                }, e -> {
                    if (e != null) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void reqOrderBegin() {
        // The loading view shows while the request runs and hides after both success and error.
        mSubscriptions.add(mOrderRepository.reqPickUpPas(mOrderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    // The response may carry only the changed fields; keep what is already known.
                    OrderVO order = TextUtils.isEmpty(vo.uuid) && mOrderVO != null ? mOrderVO : vo;
                    // Marks the order as under way with 20200, one of the in-trip statuses, before
                    // the view opens the ongoing screen with it.
                    order.subStatus = 20200;
                    mOrderVO = order;
                    // The dispatch is ended with the same uuid, and only after the request has
                    // succeeded.
                    mDispatchRepository.dispatchComplete(mOrderUuid);
                    mView.orderBeginSuccess(mOrderUuid, order);
                }, e -> {
                    // On failure the slider returns, the error is shown and the order is reloaded,
                    // so a status changed elsewhere moves the driver to the right screen.
                    mView.resetSlideDisplay();
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                    reqOrderDetail();
                }));
    }

    @Override
    public String getPassengerPhone() {
        return mOrderVO == null || mOrderVO.passenger == null ? "" : mOrderVO.passenger.mobile;
    }

    /**
     * 乘客取消：reload, which hands the order on. 订单被改派：the view tells the driver and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if ((event.type == 20203 || event.type == 20205) && event.obj1 instanceof SocketPushContent) {
            SocketPushContent content = (SocketPushContent) event.obj1;
            // Pushes for other orders, or pushes that arrive before the uuid is set, are ignored.
            if (mOrderUuid == null || !mOrderUuid.equals(content.orderUuid)) {
                return;
            }
            if (event.type == 20205) {
                mView.showOrderDistributToOther(content.report);
            } else {
                reqOrderDetail();
            }
        }
    }
}
