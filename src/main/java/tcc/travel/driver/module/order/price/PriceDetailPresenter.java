/*
 * Loads fare data for one order and pushes it to the view. setOrderUuid must be called first,
 * since every request reads the stored UUID. Each of the three request methods subscribes to an
 * OrderRepository call and runs it through RxUtil.applySchedulers. It hands the resulting cost to
 * mView.setDisplay and reports failures through the inherited showNetworkError with the
 * network_error string. The subscription is kept in the inherited mSubscriptions.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public class PriceDetailPresenter extends BasePresenter implements PriceDetailContract.Presenter {

    PriceDetailContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    @Inject public PriceDetailPresenter(PriceDetailContract.View view,
                                        OrderRepository orderRepository, UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    /**
     * Null until setOrderUuid is called; the requests pass it unchanged to the repository.
     */
    String mOrderUuid;

    @Override public void setOrderUuid(String orderUuid) {
        mOrderUuid = orderUuid;
    }

    @Override public String getOrderUuid() {
        return mOrderUuid;
    }

    @Override public void getRealtimeFare() {
        mSubscriptions.add(mOrderRepository.getRealtimeFare(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mView.setDisplay(cost),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * Reads the UUID through getOrderUuid, which returns the same field the other two requests use
     * directly.
     */
    @Override public void reqOrderFare() {
        mSubscriptions.add(mOrderRepository.orderFare(getOrderUuid())
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mView.setDisplay(cost),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override public void reqFareItems() {
        mSubscriptions.add(mOrderRepository.reqFareItems(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> mView.setDisplay(cost),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
