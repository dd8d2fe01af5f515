/*
 * Drives the order payment screen. It asks the order repository for WeChat Pay parameters for the
 * stored order and passes them to the view. It also listens on the default EventBus for PayEvent
 * results and turns them into paySuccess or payFail on the main thread. onCreate and onDestory
 * bracket the listener's lifetime, and setOrderUuid must run before reqPayByWeixin.
 */
package tcc.travel.driver.module.order.pay;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.PayEvent;

/**
 * 订单支付 - Presenter. The payment SDKs report back through PayEvent: 1 paid, 2 failed or
 * cancelled.
 */
public class OrderPayPresenter extends BasePresenter implements OrderPayContract.Presenter {

    OrderPayContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    /**
     * Set by setOrderUuid and null until then; the WeChat Pay request sends it as it is.
     */
    String mOrderUuid;

    @Inject
    public OrderPayPresenter(OrderPayContract.View view, OrderRepository orderRepository,
                             UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    /**
     * Each onCreate must be matched by one onDestory.
     */
    public void onCreate() {
        // Registering is what lets onPayEvent receive events; EventBus throws if the same object
        // is registered twice without unregistering.
        EventBus.getDefault().register(this);
    }

    public void onDestory() {
        EventBus.getDefault().unregister(this);
        // Clearing the subscriptions drops a WeChat Pay request still in flight, so its callbacks
        // never reach a destroyed view.
        mSubscriptions.clear();
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        mOrderUuid = orderUuid;
    }

    /**
     * The api's first field (named fee) carries the device address here.
     */
    @Override
    public void reqPayByWeixin(String ip) {
        // The loading view shows on subscribe and hides after either outcome; on success the
        // returned info goes to startWxpay, and on error showNetworkError reports it with the
        // generic network message.
        mSubscriptions.add(mOrderRepository.payByWechat(ip, mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(info -> mView.startWxpay(info),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // Only PAY_SUCCESS and PAY_FAIL reach the view; any other type changes nothing.
        switch (event.type) {
            case PayEvent.PAY_SUCCESS:
                mView.paySuccess();
                break;
            case PayEvent.PAY_FAIL:
                mView.payFail();
                break;
            default:
                break;
        }
    }
}
