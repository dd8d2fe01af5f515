/*
 * Loads the driver's orders page by page for the list fragment. Every subscribe reloads page 1 and
 * replaces the list, while reqMore asks for the page after mNowPage and appends it. Both go
 * through reqPage, which maps entities to OrderSummaryVO and applies the RxUtil schedulers.
 * reqOrderDetail fetches one order from the server and hands it to the view to open by status.
 */
package tcc.travel.driver.module.order.list;

import anda.travel.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.OrderSummaryEntity;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.OrderSummaryVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 订单列表 - Presenter. Pages count from 1; an empty page means there are no more orders.
 */
public class OrderListPresenter extends BasePresenter implements OrderListContract.Presenter {

    private static final int FIRST_PAGE = 1;

    OrderListContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;

    /**
     * The last page shown. It moves on only when a page arrives, so a failed load-more asks for
     * the same page next time.
     */
    int mNowPage = FIRST_PAGE;

    @Inject
    public OrderListPresenter(OrderListContract.View view, OrderRepository orderRepository,
                              UserRepository userRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
    }

    /**
     * Orders change while the driver is on other screens, so each return reloads the first page.
     */
    @Override
    public void subscribe() {
        // super.subscribe runs first, then page 1 is requested on every call, not only the first.
        super.subscribe();
        reqRefresh();
    }

    @Override
    public void reqRefresh() {
        // mNowPage is reset to 1 only on success, so a failed refresh keeps the old paging
        // position.
        mSubscriptions.add(reqPage(FIRST_PAGE)
                .doAfterTerminate(() -> mView.onRefreshComplete())
                .subscribe(list -> {
                    mNowPage = FIRST_PAGE;
                    mView.setData(list);
                    // An empty first page switches load-more off, and any non-empty first page
                    // turns it back on.
                    mView.setNoMoreData(list.isEmpty());
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void reqMore() {
        // For example, with mNowPage at 2 this asks for page 3, and mNowPage becomes 3 only if
        // that page comes back non-empty.
        int page = mNowPage + 1;
        mSubscriptions.add(reqPage(page)
                .doAfterTerminate(() -> mView.onLoadComplete())
                .subscribe(list -> {
                    if (list.isEmpty()) {
                        mView.setNoMoreData(true);
                        return;
                    }
                    mNowPage = page;
                    mView.addData(list);
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    private Observable<List<OrderSummaryVO>> reqPage(int page) {
        return mOrderRepository.reqOrderList(page)
                .map(OrderListPresenter::createList)
                .compose(RxUtil.applySchedulers());
    }

    /**
     * A null page from the repository becomes an empty list, which both callers read as the end of
     * the orders.
     */
    private static List<OrderSummaryVO> createList(List<OrderSummaryEntity> entities) {
        List<OrderSummaryVO> list = new ArrayList<>();
        if (entities != null) {
            for (OrderSummaryEntity entity : entities) {
                list.add(OrderSummaryVO.createFrom(entity));
            }
        }
        return list;
    }

    @Override
    public void reqOrderDetail(String orderUuid) {
        // Always passes true, so a tapped order is fetched fresh and never taken from the cached
        // copy.
        mSubscriptions.add(mOrderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> mView.openOrderByStatus(vo),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
