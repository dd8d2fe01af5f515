/*
 * Keeps one order's state for the detail screen in mOrderUuid, mOrderVO and mOrderCostEntity,
 * which every request and getter shares. The caller sets the uuid or the intent order before
 * subscribe, and pairs onCreate with onDestory around the screen's life. Driver actions (start
 * pickup, complete, rush payment) go to the order repository and report to the view. A
 * server-rejected action and each matching push set mRefresh and call reqOrderDetail, so the view
 * is redrawn from the server's copy. An order that hasFare accepts triggers a second request for
 * its fare items.
 */
package tcc.travel.driver.module.order.detail;

import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.vo.PassengerVO;
import tcc.travel.driver.socket.SocketPushContent;

/**
 * 订单详情 - Presenter. Shows the order handed over by the caller at once, then loads it from
 * the server (or the local cache) each time the screen comes to the front. Pushes about this
 * order (cancelled, paid, redistributed) reload it.
 */
public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {

    OrderDetailContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    /**
     * reqOrderDetail does nothing while this is empty; the action requests send it as it stands.
     */
    String mOrderUuid;
    /**
     * Holds the last order set or loaded. Each successful load and reqOrderBegin replace it, and
     * the getters read it.
     */
    OrderVO mOrderVO;
    /**
     * Filled only by reqFareItems, so it stays null until an order that has a fare has loaded and
     * its items have arrived.
     */
    OrderCostEntity mOrderCostEntity;
    /**
     * Set by setOrderRefresh: the order has just changed, so the cached copy must not be used.
     */
    boolean mRefresh;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderRepository orderRepository,
                                UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    /**
     * Each onCreate must be matched by one onDestory (EventBus refuses a second register).
     */
    public void onCreate() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Besides unregistering, this clears mSubscriptions, the same set that every request here is
     * added to.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
        mSubscriptions.clear();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Passes false, so a load that fails on return to the screen is only logged, not toasted.
        reqOrderDetail(false);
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
        // A uuid set earlier through setOrderUuid wins over the one in the intent order.
        if (TextUtils.isEmpty(mOrderUuid)) {
            mOrderUuid = orderVO.uuid;
        }
        // Showing an order that waits for its fare (20500) opens a price screen, so such an
        // order is shown once, from the load that follows in subscribe.
        if (orderVO.subStatus == null || orderVO.subStatus != 20500) {
            mView.setOrderInfo(orderVO);
        }
    }

    @Override
    public void setOrderRefresh() {
        mRefresh = true;
    }

    /**
     * @param needToast whether a failed load is reported to the driver
     */
    @Override
    public void reqOrderDetail(boolean needToast) {
        if (TextUtils.isEmpty(mOrderUuid)) {
            return;
        }
        // The first load may pass false and so allow the cached copy. Once set, mRefresh stays
        // true for the presenter's lifetime, because nothing here resets it.
        mSubscriptions.add(mOrderRepository.reqOrderDetail(mOrderUuid, mRefresh)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    // Later loads (back from cancel, complain, price screens) go to the server.
                    mRefresh = true;
                    mOrderVO = vo;
                    mView.setOrderInfo(vo);
                    // Fare items are fetched only after the order is known, because hasFare reads
                    // its status and fare.
                    if (hasFare(vo)) {
                        reqFareItems();
                    }
                }, e -> {
                    if (needToast) {
                        showNetworkError(e, R.string.network_error, mView, mUserRepository);
                    } else if (e != null) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * 待支付、已支付，或取消后产生取消费的订单才有费用明细
     */
    private boolean hasFare(OrderVO vo) {
        // An unknown main status means no fare. Status 30 or 40 gives true whatever the fare;
        // status 90 gives false with a fare of 0 or null and true with any positive fare.
        if (vo.mainStatus == null) {
            return false;
        }
        if (vo.mainStatus == 30 || vo.mainStatus == 40) {
            return true;
        }
        return vo.mainStatus == 90 && vo.drvTotalFare != null && vo.drvTotalFare > 0;
    }

    private void reqFareItems() {
        // A failure is only logged, so mOrderCostEntity keeps its previous value and
        // getOrderCostEntity may return null.
        mSubscriptions.add(mOrderRepository.reqFareItems(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mOrderCostEntity = cost,
                        e -> {
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * 出发去接乘客
     */
    @Override
    public void reqOrderBegin() {
        mSubscriptions.add(mOrderRepository.reqPickUpPas(mOrderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    // The response may carry only the changed fields; keep what is already known.
                    OrderVO order = vo.uuid == null ? mOrderVO : vo;
                    if (order == null) {
                        order = vo;
                    }
                    // The sub-status is set locally instead of being reloaded, so the view gets
                    // the new step at once.
                    order.subStatus = 20200;
                    mOrderVO = order;
                    mView.orderBeginSuccess(mOrderUuid, order);
                }, e -> dealwithStatusError(e, 20100)));
    }

    /**
     * 收到现金支付后完成订单
     *
     * @param goToCenter the order's settlement type (isPumping), 0 when unknown
     */
    @Override
    public void completeOrder(int goToCenter) {
        // On success mRefresh is set before the reload so the cache is bypassed, and that reload
        // toasts if it fails. On failure the current sub-status, or null if no order is known,
        // goes to dealwithStatusError.
        mSubscriptions.add(mOrderRepository.completeOrder(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(s -> {
                    mView.toast(R.string.order_complete_success);
                    mRefresh = true;
                    reqOrderDetail(true);
                }, e -> dealwithStatusError(e, mOrderVO == null ? null : mOrderVO.subStatus)));
    }

    @Override
    public PassengerVO getPassengerVO() {
        return mOrderVO == null ? null : mOrderVO.passenger;
    }

    @Override
    public OrderVO getOrderVO() {
        return mOrderVO;
    }

    @Override
    public OrderCostEntity getOrderCostEntity() {
        return mOrderCostEntity;
    }

    @Override
    public String getPassengerPhone() {
        PassengerVO passenger = getPassengerVO();
        // Returns an empty string when no order or passenger is known; otherwise it returns
        // passenger.mobile as it is, which may be null.
        return passenger == null ? "" : passenger.mobile;
    }

    @Override
    public String getOrderUuid() {
        return mOrderUuid;
    }

    @Override
    public String getBusinessUuid() {
        // Null until an order has been set or loaded.
        return mOrderVO == null ? null : mOrderVO.getBusiUuid();
    }

    /**
     * 催乘客付款
     */
    @Override
    public void rushFare() {
        // A success only shows a toast; the order is not reloaded.
        mSubscriptions.add(mOrderRepository.rushFare(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(s -> mView.toast(R.string.order_rush_fare_success),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * A rejected order action usually means the order has moved on (cancelled by the passenger,
     * paid...): the server's message is shown and the order is reloaded so the page shows its
     * real status.
     *
     * @param code the sub-status the failed action expected the order to be in; the reloaded
     *             order is shown whatever its status
     */
    @Override
    public void dealwithStatusError(Throwable t, Integer code) {
        showNetworkError(t, R.string.network_error, mView, mUserRepository);
        // Only a server rejection suggests a status change; a network failure leaves the page.
        if (t instanceof RequestError) {
            mRefresh = true;
            reqOrderDetail(false);
        }
    }

    /**
     * Runs on the main thread, so reqOrderDetail and its view calls start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.type) {
            case 20203: // 乘客取消订单
            case 20204: // 用户已支付
            case 20205: // 订单被改派
                // Pushes for other orders, or pushes without a SocketPushContent, are ignored. For
                // example a 20204 push for another uuid changes nothing.
                if (event.obj1 instanceof SocketPushContent) {
                    SocketPushContent content = (SocketPushContent) event.obj1;
                    if (mOrderUuid != null && mOrderUuid.equals(content.orderUuid)) {
                        mRefresh = true;
                        reqOrderDetail(false);
                    }
                }
                break;
            default:
                break;
        }
    }
}
