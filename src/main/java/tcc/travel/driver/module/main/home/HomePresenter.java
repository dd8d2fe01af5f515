/*
 * Loads everything the home page shows and reacts to events that change it. subscribe runs on each
 * resume and requests the home page and the unread messages, then runs the offline-map check. The
 * home page reply updates the stored dispatch and the global order-in-service flag before the view
 * is filled. Handlers registered in onCreate fetch messages or the home page again when an event
 * changes them. Requests go into mSubscriptions, and failures go to showNetworkError with the
 * view.
 */
package tcc.travel.driver.module.main.home;

import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.MessageEvent;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.vo.DispatchVO;
import tcc.travel.driver.module.vo.HomePageVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * 首页 - Presenter
 */
public class HomePresenter extends BasePresenter implements HomeContract.Presenter {

    /**
     * The view and repositories come from Dagger. The only other state is mOfflineNoticeShown.
     */
    HomeContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;
    MessageRepository mMessageRepository;
    DispatchRepository mDispatchRepository;
    OfflineRepository mOfflineRepository;

    /**
     * The offline map notice is offered at most once while this presenter lives.
     */
    boolean mOfflineNoticeShown;

    @Inject
    public HomePresenter(HomeContract.View view, OrderRepository orderRepository,
                         UserRepository userRepository, MessageRepository messageRepository,
                         DispatchRepository dispatchRepository, OfflineRepository offlineRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
        mMessageRepository = messageRepository;
        mDispatchRepository = dispatchRepository;
        mOfflineRepository = offlineRepository;
    }

    @Override
    public void onCreate() {
        // Must be matched by onDestory; registering twice without it makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every return to the page asks the server again, since orders and figures change while the
     * driver is on other screens.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        reqHomePage();
        reqMessages();
        checkOfflineNotice();
    }

    @Override
    public void reqHomePage() {
        mSubscriptions.add(mUserRepository.reqHomePage()
                .map(HomePageVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    // The server's dispatch replaces the one kept in memory, so a dispatch running
                    // before a restart comes back, and one ended elsewhere goes away. A new one
                    // opens the dispatch page once; the driver may leave it.
                    DispatchVO old = mDispatchRepository.getDispatch();
                    mDispatchRepository.setDispatch(vo.driverDispatchLog);
                    // Runs before showHomePage, so the flag and event are current by the time the
                    // view updates.
                    updateOrderOngoing(vo);
                    mView.showHomePage(vo);
                    // Example: memory held dispatch A and the reply brings B, which is not on
                    // display, so the page opens. A later reply with B again finds old equal and
                    // opens nothing.
                    if (vo.driverDispatchLog != null && !mDispatchRepository.getIsDispatchDisplay()
                            && (old == null || !old.getUuid().equals(vo.driverDispatchLog.getUuid()))) {
                        mView.showDispatch(vo.driverDispatchLog);
                    }
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * Any current order in service counts. OrderEvent(6) tells DutyPresenter the same state.
     */
    private void updateOrderOngoing(HomePageVO vo) {
        // Starts false, so an empty list clears a flag left by an earlier reply.
        boolean ongoing = false;
        for (OrderVO order : vo.getList()) {
            if (order.isOrderOngoing()) {
                ongoing = true;
                break;
            }
        }
        HomeOngoingUtil.setOrderOngoing(ongoing);
        // Posted on every reply, even when the value has not changed.
        EventBus.getDefault().post(new OrderEvent(6, ongoing));
    }

    @Override
    public void reqMessages() {
        // The whole unread list is fetched each time, and the view replaces its list with it.
        mSubscriptions.add(mMessageRepository.getUnreadMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(list -> mView.showMessages(list),
                        e -> showNetworkError(e, R.string.home_message_error, mView, mUserRepository)));
    }

    @Override
    public void readMessage(AndaMessageEntity entity) {
        mSubscriptions.add(mMessageRepository.readMessage(entity)
                .compose(RxUtil.applySchedulers())
                .subscribe(count -> reqMessages(),
                        e -> showNetworkError(e, R.string.home_message_error, mView, mUserRepository)));
    }

    @Override
    public void reqOrderDetail(String orderUuid) {
        mSubscriptions.add(mOrderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> mView.openOrderByStatus(vo),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * Offered when reminders are on, the city is known and its map is not downloaded yet. The
     * city comes with the first location, so pages shown before that try again on the next
     * subscribe.
     */
    private void checkOfflineNotice() {
        if (mOfflineNoticeShown || !mOfflineRepository.getIfCheckRemind()) {
            return;
        }
        String city = mUserRepository.getCity();
        if (TextUtils.isEmpty(city) || !mOfflineRepository.syncNeedDownload(city)) {
            return;
        }
        // Set before the view is asked, so the notice is not offered twice even if the view cannot
        // show it.
        mOfflineNoticeShown = true;
        mView.showOfflineNotice(city);
    }

    @Override
    public void downloadOffline(String city) {
        // The repository call is not waited on, and the toast appears at once.
        mOfflineRepository.asyncDownloadOrPause(city);
        mView.toast(R.string.home_offline_downloading);
    }

    @Override
    public void remindOfflineLater() {
        mOfflineRepository.setLaterRemind();
    }

    @Override
    public void notRemindOffline() {
        mOfflineRepository.setNotRemind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // New, cleared and reminder messages all fetch the unread list again; other types are
        // ignored.
        switch (event.type) {
            case MessageEvent.NEW:
            case MessageEvent.CLEAR:
            case MessageEvent.REMIND:
                reqMessages();
                break;
            default:
        }
    }

    /**
     * A passenger's cancel, a payment or a reassignment changes the current order and today's
     * figures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Other types are ignored, including the OrderEvent(6) this presenter posts itself, so
        // that post does not loop back into reqHomePage.
        switch (event.type) {
            case 20203:
            case 20204:
            case 20205:
                reqHomePage();
                break;
            default:
        }
    }
}
