/*
 * Runs the complain-passenger screen. onCreate, called after setOrderUuid, loads the reason list
 * and asks whether the order already has a complaint; a complaint that is found goes to the view's
 * complained callback with a dealing flag. submitComplain checks that a reason was chosen, sends
 * it and reports it back through complainSuccess.
 */
package tcc.travel.driver.module.order.complain;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 投诉乘客 - Presenter. An order takes one complaint; when one exists its reason and state are
 * shown instead of the reason list.
 */
public class OrderComplainPresenter extends BasePresenter implements OrderComplainContract.Presenter {

    /** ComplainResultEntity.status: 1 处理中，2 已处理 */
    private static final int STATUS_DEALING = 1;

    OrderComplainContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    /**
     * Must be set before onCreate, because both of its requests send it.
     */
    String mOrderUuid;

    @Inject
    public OrderComplainPresenter(OrderComplainContract.View view, OrderRepository orderRepository,
                                  UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    /**
     * Loads the reasons and whether this order already has a complaint.
     */
    public void onCreate() {
        mSubscriptions.add(mUserRepository.getComplainMsgList()
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> mView.showComplainMsg(list),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
        mSubscriptions.add(mOrderRepository.isComplain(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(result -> {
                    // No tag means no complaint yet.
                    if (result == null || TextUtils.isEmpty(result.getTagName())) {
                        return;
                    }
                    // A missing status counts as still being dealt with. For example status 2
                    // gives false, and status 1 or null gives true.
                    boolean isDealing = result.getStatus() == null
                            || result.getStatus() == STATUS_DEALING;
                    mView.complained(result.getTagId(), result.getTagName(), result.getResult(), isDealing);
                }, e -> {
                    // A failed lookup is only logged, and the reason list stays usable for a new
                    // complaint.
                    if (e != null) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void setOrderUuid(String orderUuid) {
        mOrderUuid = orderUuid;
    }

    @Override
    public void submitComplain(String content) {
        // Null or empty content stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            mView.toast(R.string.order_complain_empty);
            return;
        }
        // The reason name goes as the second argument and an empty string as the third. On success
        // the view gets a null tag id, because the submit response is not read.
        mSubscriptions.add(mOrderRepository.reqComplainOrder(mOrderUuid, content, "")
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(s -> mView.complainSuccess(null, content),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
