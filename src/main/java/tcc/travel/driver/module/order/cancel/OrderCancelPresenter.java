/*
 * Drives the cancel-order screen: it loads the cancel reason tags from the user repository and the
 * order's cancel description from the order repository, then sends the cancel with the reason and
 * text the driver picked. setOrderUuid must come before subscribe, since the description and
 * cancel requests both read mOrderUuid. Each request is kept in the inherited mSubscriptions, and
 * its result goes to the view through the matching callback.
 */
package tcc.travel.driver.module.order.cancel;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.CancelDesVO;

/**
 * 取消订单 - Presenter
 */
public class OrderCancelPresenter extends BasePresenter implements OrderCancelContract.Presenter {

    UserRepository mUserRepository;
    OrderCancelContract.View mView;
    OrderRepository mOrderRepository;

    /**
     * Null until setOrderUuid is called; it is passed to the repository as it stands.
     */
    String mOrderUuid;

    @Inject
    public OrderCancelPresenter(UserRepository userRepository, OrderCancelContract.View view,
                                OrderRepository orderRepository) {
        mUserRepository = userRepository;
        mView = view;
        mOrderRepository = orderRepository;
    }

    /**
     * The reasons and the description are loaded once, on the first subscribe.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        if (mFirstSubscribe) {
            reqCancelReasons();
            reqCancelDescription();
        }
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        mOrderUuid = orderUuid;
    }

    @Override
    public void reqCancelReasons() {
        // A failure here goes through the shared network error report, unlike the description
        // request, which only logs.
        mSubscriptions.add(mUserRepository.getCancelMsgList()
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> mView.showCancelReasons(list),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void reqCancelDescription() {
        mSubscriptions.add(mOrderRepository.cancelDescription(mOrderUuid)
                .map(CancelDesVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> mView.showCancelDescription(vo),
                        e -> {
                            // The description is only a hint; the driver can cancel without it.
                            if (e != null) {
                                e.printStackTrace();
                            }
                        }));
    }

    @Override
    public void reqCancelOrder(int reason, String description) {
        // The loading view appears when the request is subscribed and is hidden after it succeeds
        // or fails. cancelSuccess does not read the response.
        mSubscriptions.add(mOrderRepository.reqCancelOrder(mOrderUuid, reason, description)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(s -> mView.cancelSuccess(),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
