/*
 * Presents the driver's on-duty switch on the home screen and decides whether a pushed or fetched
 * order may be shown to the driver. Duty requests go through DutyRepository, and each Rx
 * subscription is added to mSubscriptions from the base presenter. Order, network and duty pushes
 * arrive over EventBus between onCreate and onDestory. New-order events flow through
 * dealwithNewOrder, then either straight to openOrderPopup or through a detail fetch in
 * reqOrderDetail. Both paths end in the same blocking checks before the view opens a popup, and
 * mIsFront, set by subscribe and unsubscribe, feeds those checks.
 */
package tcc.travel.driver.module.main.duty;

import anda.travel.network.RequestError;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TimUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.config.RemindType;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.OrderEntity;
import tcc.travel.driver.data.entity.OrderListenerEntity;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.DutyEvent;
import tcc.travel.driver.event.NetworkEvent;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.main.home.HomeOngoingUtil;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.socket.SocketPushContent;
import tcc.travel.driver.sound.SoundUtils;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;

/**
 * 首页开关
 */
public class DutyPresenter extends BasePresenter implements DutyContract.Presenter {

    DutyContract.View mView;

    DutyRepository mDutyRepository;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;
    DispatchRepository mDispatchRepository;

    // 是否前台
    boolean mIsFront;

    // 是否订单进行中
    boolean mIsOrderOngoing;

    @Inject
    public DutyPresenter(DutyContract.View view, DutyRepository dutyRepository, OrderRepository orderRepository, UserRepository userRepository, DispatchRepository dispatchRepository) {
        mView = view;
        mDutyRepository = dutyRepository;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
        mDispatchRepository = dispatchRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Set true here and false in unsubscribe; isMatchCondition uses it to tell foreground from
        // background when report-all mode is off.
        mIsFront = true;

        mDutyRepository.homeResume();

        if (mFirstSubscribe) {
            // The forced status fetch runs only while the base class flag mFirstSubscribe is set;
            // other resumes only call homeResume.
            reqDutyStatus(true);
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        mIsFront = false;
    }

    @Override
    public void reqDutyStatus(boolean forceRefresh) {
        mSubscriptions.add(mDutyRepository.reqDutyStatus(forceRefresh).compose(RxUtil.applySchedulers())
                .subscribe(status -> {
                    // The repository reports duty status as a string; only "1" is shown as on
                    // duty, and any other value, including null, shows off duty.
                    if ("1".equals(status)) {
                        mView.showOnduty();
                    } else {
                        mView.showOffduty();
                    }
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public void reqOnduty() {
        // The argument false is the non-forced request; forceReqOnduty sends the same call with
        // true.
        mSubscriptions.add(mDutyRepository.reqOnDuty(false).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingViewWithDelay(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                })
                .subscribe(status -> {
                    SoundUtils.getInstance().play(R.raw.speech_order_duty_on);

                    mView.showOnduty();
                }, e -> {
                    if (e instanceof RequestError) {
                        RequestError requestError = (RequestError) e;
                        // A RequestError with return code 20002 shows the server's message as a
                        // force-on-duty notice instead of the generic network error; every other
                        // failure falls through to showNetworkError.
                        if (requestError.getReturnCode() == 20002) {
                            mView.showForceDutyOnNotice(requestError.getMsg());
                            return;
                        }
                    }

                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public void forceReqOnduty() {
        mSubscriptions.add(mDutyRepository.reqOnDuty(true).compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingViewWithDelay(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                })
                .subscribe(status -> {
                    SoundUtils.getInstance().play(R.raw.speech_order_duty_on);

                    mView.showOnduty();
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public void forceOffduty(String content) {
        // Only the local flag and the view change here; no request is sent, and the given content
        // is shown as the reason.
        mDutyRepository.setIsOnDuty(false);
        mView.showOffduty();
        mView.showForceOffDuty(content);
    }

    @Override
    public void reqOffduty() {
        mSubscriptions.add(mDutyRepository.reqOffDuty().compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingViewWithDelay(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                })
                .subscribe(status -> {
                    SoundUtils.getInstance().play(R.raw.speech_order_duty_off);

                    mView.showOffduty();
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public void reqNewOrder() {

    }

    @Override
    public void reqOrderDetail(String uuid, boolean isDistribute, Integer loops, Integer loopCnt) {
        // Checked before any network call so a blocked state skips the requests; the entity is
        // checked again in onNext because state can change while the requests are in flight.
        if (!isMatchCondition()) {
            return;
        }

        mSubscriptions.add(mDutyRepository.reqDutyStatus(false).compose(RxUtil.applySchedulers())
                .flatMap(status -> {
                    // When the driver is not on duty the chain completes empty, so no detail is
                    // fetched and no popup opens.
                    if ("1".equals(status)) {
                        return mOrderRepository.reqOrderDetail(uuid, true).compose(RxUtil.applySchedulers());
                    }

                    return Observable.empty();
                })
                .subscribe(orderEntity -> {
                    if (!isMatchCondition(orderEntity)) {
                        return;
                    }

                    OrderVO orderVO = OrderVO.createFrom(orderEntity);
                    orderVO.setDistribute(isDistribute);
                    orderVO.setLoops(loops);
                    orderVO.setLoopCnt(loopCnt);
                    mView.openOrderPopup(orderEntity.uuid, orderVO);
                }, e -> {

                }));
    }

    private void showLoadingForTest() {
        mView.showLoadingViewWithDelay(true);
    }

    private void hideLoadingForTest() {
        mView.hideLoadingView();
    }

    @Override
    public void testSystemPush() {
    }

    private static void onTestPushSuccess(String result) {
        KLog.d("testSystemPush 执行成功");
    }

    private static void onTestPushError(Throwable e) {
        KLog.e("testSystemPush 出现异常");
    }

    // 拒绝接单
    @Override
    public void refuseOrder(HashMap<String, String> params) {
        // Success and failure are only logged; the view is not told either way.
        mSubscriptions.add(mOrderRepository.refuseOrder(params).compose(RxUtil.applySchedulers()).subscribe(result -> {
            Logger.d("refuseOrder调用成功");
        }, e -> {
            Logger.e("refuseOrder调用失败");
        }));
    }

    // 取听单设置
    @Override
    public OrderListenerEntity getListenerSetting() {
        return mDutyRepository.getListenerSetting(mUserRepository.getUserUuid());
    }

    @Override
    public DriverEntity getDriverEntityFromLocal() {
        return mUserRepository.getUserInfoFromLocal();
    }


    // 阻断条件
    private boolean isMatchCondition() {
        // 订单进行中
        if (HomeOngoingUtil.isOrderOngoing()) {
            return false;
        }

        // 全部订单
        if (mUserRepository.isReportAll()) {
            // In report-all mode the popup is blocked when the repository marks an order ongoing,
            // or when the driver is on the settings screen or in a chat and the view is not in the
            // background; since && binds tighter than ||, the ongoing-order test blocks whatever
            // the background state. Otherwise the order is allowed even when the presenter is not
            // in front.
            if (mDutyRepository.getIsOrderOngoing() || (mUserRepository.isOnSetting() || TimUtils.isIsOnChat()) && !mView.isBackground()) {
                return false;
            }
            return true;
        }

        // 切到后台后，在有进行中订单；或者是等待派单状态，但没在调度订单弹框时，不展示订单弹框
        if (!mIsFront && (mDutyRepository.getIsOrderOngoing() || (!mDispatchRepository.getIsDispatchDisplay() && !mView.isBackground()))) {
            // Outside report-all mode a presenter in front passes this step; in the background it
            // blocks when an order is ongoing, or when no dispatch popup is displayed and the view
            // does not report being in the background.
            return false;
        }
        return true;
    }

    private boolean isMatchCondition(OrderEntity orderEntity) {
        if (orderEntity == null) {
            // A null entity is rejected before the shared blocking checks run.
            return false;
        }

        // 阻断条件
        if (!isMatchCondition()) {
            return false;
        }

        // 听单设置
        OrderListenerEntity entity = mDutyRepository.getListenerSetting(mUserRepository.getLocalDriverUuid());
        // Realtime mode accepts only typeTime 1, appointment mode accepts only typeTime 2 inside
        // the time window, and any other mode accepts every order but still holds a typeTime 2
        // order to the window.
        int type = entity.getRemindType();
        if (type == RemindType.REALTIME.getType()) {// 接即时单
            if (orderEntity.typeTime != 1) {
                return false;
            }
        } else if (type == RemindType.APPOINT.getType()) {// 接预约单
            if (orderEntity.typeTime != 2 || !isOrderTimeMatchCondition(entity, orderEntity.departTime)) {
                return false;
            }
        } else {// 全部
            if (orderEntity.typeTime == 2) {
                if (!isOrderTimeMatchCondition(entity, orderEntity.departTime)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isOrderTimeMatchCondition(OrderListenerEntity listenerSettingEntity, Long orderTime) {
        // A null departure time fails the window, so an order without one is filtered out wherever
        // the window applies.
        if (orderTime != null) {
            long currentTime = System.currentTimeMillis();
            Long startTime = listenerSettingEntity.getStartTime();
            if (startTime != null) {
                // Example with start 1000 and end 5000: at now 500 an order at 800 is rejected
                // here; an order at 6000 passes this test but is rejected below because now is
                // before the end and the order is after it; an order at 3000 is accepted. Once now
                // passes 1000 the start bound no longer applies, and once it passes 5000 the end
                // bound no longer applies.
                if (currentTime < startTime && orderTime < startTime) {
                    return false;
                }
            }

            Long endTime = listenerSettingEntity.getEndTime();
            if (endTime != null) {
                return !(currentTime < endTime && orderTime > endTime);
            }
            return true;
        }
        return false;
    }

    public void onCreate() {
        // Must be paired with onDestory; without registration none of the @Subscribe handlers
        // below receive events, and all of them run on the main thread.
        EventBus.getDefault().register(this);
    }

    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        // Types 20201, 20202 and 20206 route new orders with the distribute and force flags set to
        // false/false, true/false and true/true; type 6 stores mIsOrderOngoing, 11 refuses an
        // order with the pushed params, and 12 handles a forced order. For the last three a null
        // obj1 ends the handler.
        switch (orderEvent.type) {
            // 新订单推送
            case 20201:
                dealwithNewOrder(orderEvent, false, false);
                break;
            case 20202:
                dealwithNewOrder(orderEvent, true, false);
                break;
            case 20206:
                dealwithNewOrder(orderEvent, true, true);
                break;
            case 6:
                if (orderEvent.obj1 == null) {
                    return;
                }
                // Unboxing cast, so obj1 must be a Boolean or this throws ClassCastException.
                mIsOrderOngoing = (boolean) orderEvent.obj1;
                break;
            case 11:
                if (orderEvent.obj1 == null) {
                    return;
                }
                refuseOrder((HashMap<String, String>) orderEvent.obj1);
                break;
            case 12:
                if (orderEvent.obj1 == null) {
                    return;
                }
                forceOrder((String) orderEvent.obj1);
                break;
            default:
        }
    }

    private void dealwithNewOrder(OrderEvent orderEvent, boolean isDistribute, boolean isForce) {
        if (orderEvent.obj1 == null) {
            return;
        }

        // obj1 must be a SocketPushContent; loops and loopCnt come from its data and reach the
        // popup on both paths below.
        SocketPushContent socketPushContent = (SocketPushContent) orderEvent.obj1;
        if (socketPushContent.data == null) {
            return;
        }

        Integer loops = socketPushContent.data.loops;
        Integer loopCnt = socketPushContent.data.loopCnt;

        OrderEntity orderEntity = socketPushContent.data.orderDetailBean;
        // When the push carries no order detail, the detail is fetched by uuid and filtered in
        // reqOrderDetail; otherwise the embedded entity is filtered and shown directly.
        if (orderEntity == null) {
            reqOrderDetail(socketPushContent.orderUuid, isDistribute, loops, loopCnt);
            return;
        }

        openOrderPopup(orderEntity, isDistribute, isForce, loops, loopCnt);
    }

    private void openOrderPopup(OrderEntity orderEntity, Boolean isDistribute, Boolean isForce, Integer loops, Integer loopCnt) {
        if (isDistribute == null) {
            return;
        }

        if (!isMatchCondition(orderEntity)) {
            return;
        }

        OrderVO orderVO = OrderVO.createFrom(orderEntity);
        orderVO.setDistribute(isDistribute);
        orderVO.setRedistribute(isForce);
        orderVO.setLoops(loops);
        orderVO.setLoopCnt(loopCnt);
        mView.openOrderPopup(orderVO.uuid, orderVO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        // Types 1 and 2 pass false and true to showNetworkDisconnect; other types are ignored.
        switch (networkEvent.type) {
            case 1:
                mView.showNetworkDisconnect(false);
                break;
            case 2:
                mView.showNetworkDisconnect(true);
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent dutyEvent) {
        // Type 1 requests on duty without force, 11 forces off duty using obj1 as the message, and
        // 12 refetches the status with forceRefresh set.
        switch (dutyEvent.type) {
            case 1:
                reqOnduty();
                break;
            case 11:
                forceOffduty((String) dutyEvent.obj1);
                break;
            case 12:
                reqDutyStatus(true);
                break;
            default:
        }
    }

    private void forceOrder(String orderUuid) {
        // Dispatch is marked complete before the detail request, so it is recorded even if the
        // fetch fails.
        mDispatchRepository.dispatchComplete(orderUuid);
        mSubscriptions.add(mOrderRepository.reqOrderDetail(orderUuid, true).compose(RxUtil.applySchedulers())
                .map(OrderVO::createFrom)
                .subscribe(orderVO -> {
                    // The announcement is spoken for every fetched forced order, but the order
                    // screen is opened only when the shared blocking checks pass.
                    reportForceOrder(orderVO);
                    if (isMatchCondition()) {
                        Navigate.openOrderByStatus(mView.getContext(), orderVO);
                    }
                }, e -> {
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    // 播报指派单语音
    private void reportForceOrder(OrderVO orderVO) {
        // The spoken text joins with commas the order type (for appointments, a day label from
        // DateUtil.getTodayOrTomorrow), origin and destination, then the dispatch fee and remark
        // only when each is non-empty.
        StringBuilder sb = new StringBuilder();
        sb.append("指派订单");
        sb.append(orderVO.typeTime == 1 ? "，实时" : "，预约，" + DateUtil.getTodayOrTomorrow(orderVO.departTime));
        sb.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());

        // 有调度费时播报
        String tip = orderVO.getStrTip();
        if (!TextUtils.isEmpty(tip)) {
            sb.append("，调度费" + tip + "元");
        }

        // 备注信息
        if (!TextUtils.isEmpty(orderVO.remark)) {
            sb.append("，" + orderVO.remark);
        }
        SpeechUtil.speech(mView.getContext(), sb.toString());
    }
}
