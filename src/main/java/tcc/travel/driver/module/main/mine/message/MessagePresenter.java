/*
 * Reads stored messages twenty at a time, clears them, and loads the order a message refers to.
 * mPage records the last page actually loaded: refresh resets it to 0, load-more advances it only
 * when the next page has data, and a successful clear resets it. Every request is added to
 * mSubscriptions and delivers its result on the schedulers from RxUtil.applySchedulers.
 */
package tcc.travel.driver.module.main.mine.message;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 消息：分页读取本地消息、清空消息、打开消息关联的订单
 */
public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {

    /** 每页条数 */
    private static final int PAGE_SIZE = 20;

    private final MessageContract.View mView;
    private final UserRepository mUserRepository;
    private final MessageRepository mMessageRepository;
    private final OrderRepository mOrderRepository;

    /** 已加载的页码，从 0 开始 */
    private int mPage;

    @Inject
    public MessagePresenter(MessageContract.View view, UserRepository userRepository,
                            MessageRepository messageRepository, OrderRepository orderRepository) {
        mView = view;
        mUserRepository = userRepository;
        mMessageRepository = messageRepository;
        mOrderRepository = orderRepository;
    }

    @Override
    public void reqRefresh() {
        // doAfterTerminate runs after both success and error, so onRefreshComplete is always
        // called and the refresh indicator stops.
        mSubscriptions.add(mMessageRepository.getAllMessageByPage(0, PAGE_SIZE)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(mView::onRefreshComplete)
                .subscribe(list -> {
                    // mPage is reset only once data arrives, so a failed refresh keeps the
                    // previous paging position.
                    mPage = 0;
                    mView.setData(list);
                }, throwable -> showNetworkError(throwable, R.string.network_error, mView,
                        mUserRepository)));
    }

    @Override
    public void reqMore() {
        // With mPage at 2 this requests page 3. mPage becomes 3 only if that page is non-empty, so
        // an empty or failed page is requested again on the next call.
        int next = mPage + 1;
        mSubscriptions.add(mMessageRepository.getAllMessageByPage(next, PAGE_SIZE)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(mView::onLoadComplete)
                .subscribe(list -> {
                    if (list != null && !list.isEmpty()) {
                        mPage = next;
                        mView.addData(list);
                    }
                }, throwable -> showNetworkError(throwable, R.string.network_error, mView,
                        mUserRepository)));
    }

    @Override
    public void cleanMessages() {
        mSubscriptions.add(mMessageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(count -> {
                    // After a clear, the next reqMore asks for page 1.
                    mPage = 0;
                    mView.cleanSucc();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Clear failures are reported with a fixed code and message instead of through
                    // showNetworkError.
                    mView.cleanFail(-1, "删除失败");
                }));
    }

    @Override
    public void reqOrderDetail(String orderUuid) {
        // The order is converted to OrderVO inside the stream before the schedulers are applied,
        // and the loading view is shown on subscribe and hidden after success or error.
        mSubscriptions.add(mOrderRepository.reqOrderDetail(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(mView::openOrderByStatus,
                        throwable -> showNetworkError(throwable, R.string.network_error, mView,
                                mUserRepository)));
    }
}
