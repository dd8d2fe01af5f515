/*
 * Drives the new-order popup for a driver with a one-second Handler countdown, an order request
 * and the outcome shown on the view. In grab mode the countdown runs a short buffer and then a
 * wait phase, which closes the popup as refused if no grab was sent. A grab request starts a
 * ten-second wait that ends in a result check, and a socket push for the same order can settle the
 * outcome earlier. In distribute mode the wait starts at once and accepts automatically when it
 * expires. onCreate starts the timer and event delivery and onDestory stops them; the failure
 * paths lead to a short fail countdown that closes the popup.
 */
package tcc.travel.driver.module.order.popup;

import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.entity.OrderEntity;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.socket.SocketPushContent;
import tcc.travel.driver.util.SpeechUtil;

public class OrderPopupPresenter extends BasePresenter implements OrderPopupContract.Presenter {

    /**
     * Seconds in the buffer phase and in the fail countdown.
     */
    private static final int BUFFER_TIME = 3;// 缓冲模式时间
    /**
     * mBufferStatus starts at 0, so a presenter created in grab mode begins in this buffer phase.
     */
    public static final int BUFFERSTATUS_BUFFER = 0;
    public static final int BUFFERSTATUS_WAIT = 1;
    private static final int BUFFERSTATUS_FAIL = 2;
    OrderPopupContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;
    DispatchRepository mDispatchRepository;

    String mOrderUuid = "";
    /**
     * Phase read by mTimerRun (buffer, wait or fail), also exposed to the view through
     * getBufferStatus.
     */
    int mBufferStatus;
    /**
     * Seconds left in the current phase; mTimerRun decrements it before testing for zero.
     */
    int mTime = BUFFER_TIME;//菊花时间
    /**
     * True from sending a grab or accept request until a result arrives; while set, the wait phase
     * neither closes the popup nor auto-accepts.
     */
    boolean mIsGrabing;
    boolean mIsDistribute;
    boolean mIsRedistribute;
    /**
     * Set on the first automatic accept so that expiry triggers it at most once.
     */
    boolean mIsAutoAccept;
    /**
     * Checked by mTimerRun after each tick so that a run already executing does not schedule
     * another after onDestory.
     */
    boolean mIsDestory;
    /**
     * Optional; it is added to the request params only when non-null.
     */
    Integer mLoops;
    Integer mLoopCnt;
    /**
     * Makes reportNewOrder speak only once per presenter.
     */
    boolean hasReport;
    /**
     * Created without a Looper argument, so it posts to the looper of the constructing thread,
     * which must have one.
     */
    Handler mHandler = new Handler();
    Subscription mWaitSub;// 抢单等待时间

    @Inject
    public OrderPopupPresenter(OrderPopupContract.View view,
                               OrderRepository or,
                               UserRepository ur,
                               DispatchRepository dr) {
        this.mView = view;
        this.mOrderRepository = or;
        this.mUserRepository = ur;
        this.mDispatchRepository = dr;
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }

    @Override
    public void setOrderUuid(String uuid) {
        this.mOrderUuid = uuid;
        KLog.d("Logger", "新订单 orderUuid = " + uuid);
    }

    @Override
    public String getOrderUuid() {
        return mOrderUuid;
    }

    /**
     * Distribute mode answers the dispatch with accept or reject; otherwise it competes for the
     * order with a grab request.
     */
    @Override
    public void grabOrder(boolean isAccept) {
        if (mIsDistribute) {
            getOrderByAccept(isAccept);
        } else {
            getOrderByGrab();
        }
    }

    @Override
    public void getOrderByGrab() {
        mIsGrabing = true;
        // A successful grab call does not end the flow or hide the loading view; the outcome comes
        // from the check after grabWaitTimer or from a matching push.
        mSubscriptions.add(mOrderRepository
                .reqGrab(getParams())
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> {
                })
                .subscribe(order -> grabWaitTimer(), e -> {
                    // Failure codes from isOrderActionFail show their message through the fail
                    // countdown, and any other error is reported as a network error.
                    mIsGrabing = false;
                    mView.hideLoadingView();
                    if (isOrderActionFail(e)) {
                        grabFail(TypeUtil.getValue(((RequestError) e).getMsg()));
                        return;
                    }
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }

    @Override
    public void getOrderByAccept(boolean isAccept) {
        mIsGrabing = true;
        HashMap<String, String> params = getParams();
        // operateCode is "2" when isAccept is true and "1" otherwise; orderUuid, loops and loopCnt
        // come from getParams.
        params.put("operateCode", isAccept ? "2" : "1");
        // Redistributed orders use a separate endpoint with the same params.
        Observable<OrderEntity> orderObserver = mIsRedistribute
                ? mOrderRepository.acceptRedistributeOrder(params)
                : mOrderRepository.acceptOrder(params);
        mSubscriptions.add(
                orderObserver
                        .map(OrderVO::createFrom)
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(() -> mView.showLoadingView(true))
                        .doAfterTerminate(() -> mView.hideLoadingView())
                        .subscribe(order -> {
                                    // Cleared before the view is told, so a later wait-phase tick
                                    // treats the request as finished.
                                    mIsGrabing = false;
                                    //实时派单
                                    if (order != null && order.typeTime != null && order.typeTime == 1) {
                                        mDispatchRepository.dispatchComplete(mOrderUuid);
                                    }
                                    mView.grabSuccess(mOrderUuid, order, mIsDistribute);
                                },
                                e -> {
                                    mIsGrabing = false;
                                    if (isOrderActionFail(e)) {
                                        // The cast holds because isOrderActionFail returns true
                                        // only for a RequestError.
                                        grabFail(TypeUtil.getValue(((RequestError) e).getMsg()));
                                        return;
                                    }
                                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                                })
        );
    }

    /**
     * Returns true for a RequestError with code 1000 to 1004 or 1100, and false for any other
     * Throwable or code; for example, 1003 gives true and 1005 gives false.
     */
    private boolean isOrderActionFail(Throwable t) {
        if (t instanceof RequestError) {
            int returnCode = ((RequestError) t).getReturnCode();
            if (returnCode == 1000
                    || returnCode == 1001
                    || returnCode == 1002
                    || returnCode == 1003
                    || returnCode == 1004) {
                return true;
            }
            if (returnCode == 1100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void grabFail(String msg) {
        // Removing pending ticks first keeps a single timer chain, even if the countdown was
        // already running.
        mHandler.removeCallbacks(mTimerRun);
        mTime = BUFFER_TIME;
        mBufferStatus = BUFFERSTATUS_FAIL;
        // The view first shows 3, the next ticks show 2 and 1, and the third tick reaches zero in
        // the fail phase and closes the popup.
        mView.grabFail(mTime, msg, mIsDistribute);
        mHandler.postDelayed(mTimerRun, 1000L);
    }

    @Override
    public LatLng getLatLng() {
        return mUserRepository.getLatLng();
    }

    @Override
    public void grabWaitTimer() {
        // The dialog shows 10 at once, and the first interval value arrives after one second and
        // also maps to 10. The counts therefore run 10, 10, 9 ... 0, and grabCheck fires about
        // eleven seconds after the grab.
        mView.showDialogRemainTime(10);
        // Kept in mWaitSub so that onDestory can stop it.
        mWaitSub = Observable
                .interval(1, TimeUnit.SECONDS)
                .takeUntil(elapsedSeconds -> ((10 - elapsedSeconds) <= 0))
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long elapsedSeconds) {
                        int count = (int) (10 - elapsedSeconds);
                        mView.showDialogRemainTime(count);
                        if (count == 0) {
                            grabCheck();
                        }
                    }
                });
    }

    @Override
    public void grabCheck() {
        mSubscriptions.add(mOrderRepository
                .reqGrabCheck(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> {
                    if (vo == null || vo.result == null) {
                        throw new Error("数据错误");
                    }
                    mIsGrabing = false;
                    mView.hideLoadingView();
                    // Result 1 is success with the order detail, 2 is failure with an optional
                    // message, and any other value closes the popup.
                    switch (vo.result) {
                        case 1:
                            OrderVO order = OrderVO.createFrom(vo.orderDetail);
                            //实时派单
                            if (order != null && order.typeTime != null && order.typeTime == 1) {
                                mDispatchRepository.dispatchComplete(mOrderUuid);
                            }
                            mView.grabSuccess(mOrderUuid, order, mIsDistribute);
                            break;
                        case 2:
                            // Falls back to a fixed default message when failMsg is empty.
                            grabFail(TextUtils.isEmpty(vo.failMsg) ? "抢单失败" : vo.failMsg);
                            break;
                        default:
                            mView.closeActivity();
                            break;
                    }
                }, e -> {
                    // Without a grab result the popup is closed rather than left waiting.
                    Logger.e("未获取到抢单结果，直接关闭界面！");
                    mView.closeActivity();
                }));
    }

    @Override
    public int getBufferStatus() {
        return mBufferStatus;
    }

    @Override
    public boolean getIsGrabing() {
        return mIsGrabing;
    }

    @Override
    public boolean getIsDistributeOrRedistribute() {
        return mIsDistribute || mIsRedistribute;
    }

    /**
     * For a typeTime 1 order, the spoken text is the fixed real-time prefix, then disStr and a
     * separator if disStr is non-empty, then the report. Other orders speak the report alone, and
     * an empty report plays a fixed string resource instead.
     */
    public void reportNewOrder(OrderVO vo, String disStr) {
        if (hasReport) {
            return;
        }
        hasReport = true;
        if (TextUtils.isEmpty(vo.report)) {
            SpeechUtil.speech(mView.getContext(), R.string.speech_order_new);
        } else {
            String str = vo.report;
            if (vo.typeTime != null && vo.typeTime == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("实时，");
                if (!TextUtils.isEmpty(disStr)) {
                    sb.append(disStr).append("，");
                }
                str = sb.append(vo.report).toString();
            }
            SpeechUtil.speech(mView.getContext(), str);
        }
    }

    /**
     * Registers for order events, stores the mode and loop values and starts the countdown, whose
     * first tick comes one second later.
     */
    public void onCreate(boolean isDistribute, boolean isRedistribute, Integer loops, Integer loopCnt) {
        EventBus.getDefault().register(this);
        Logger.e("是派单：" + isDistribute + "\n是改派订单：" + isRedistribute + "\n阶段数：" + loops + "\n阶段轮数：" + loopCnt);
        mIsDistribute = isDistribute;
        mIsRedistribute = isRedistribute;
        mLoops = loops;
        mLoopCnt = loopCnt;
        if (isDistribute) {
            // Distribute mode skips the buffer and goes straight to a 15-second wait.
            mTime = 15;
            mBufferStatus = BUFFERSTATUS_WAIT;
            mView.showBuffering(mTime, true, mIsDistribute);
        } else {
            // In grab mode the view shows 3, 2, 1, then the phase switches to a 15-second wait,
            // and if no grab was sent by its end the popup closes as refused, about 18 seconds in
            // all.
            mTime = BUFFER_TIME;
            mView.showBuffering(mTime, false, mIsDistribute);
        }
        mHandler.postDelayed(mTimerRun, 1000L);
    }

    /**
     * Stops the timer, event delivery and the wait countdown; requests held in mSubscriptions are
     * not touched here.
     */
    public void onDestory() {
        mIsDestory = true;
        mHandler.removeCallbacks(mTimerRun);
        EventBus.getDefault().unregister(this);
        if (mWaitSub != null) {
            mWaitSub.unsubscribe();
        }
        mWaitSub = null;
    }

    /**
     * orderUuid is always set; for example, loops 2 with a null loopCnt gives orderUuid and loops
     * "2" only.
     */
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", mOrderUuid);
        if (mLoops != null) {
            params.put("loops", String.valueOf(mLoops));
        }
        if (mLoopCnt != null) {
            params.put("loopCnt", String.valueOf(mLoopCnt));
        }
        return params;
    }

    /**
     * Each tick cancels pending copies of itself, decrements mTime and acts only at zero or below;
     * otherwise it redraws and reposts one second later.
     */
    Runnable mTimerRun = new Runnable() {
        @Override
        public void run() {
            mHandler.removeCallbacks(this);
            mTime--;
            if (mTime <= 0) {
                switch (mBufferStatus) {
                    case BUFFERSTATUS_BUFFER:
                        mTime = 15;
                        mBufferStatus = BUFFERSTATUS_WAIT;
                        break;
                    case BUFFERSTATUS_WAIT:
                        // mTime is held at 0, so while a request is in flight each tick redraws 0
                        // and reposts until grabFail changes the phase or the presenter is
                        // destroyed.
                        mTime = 0;
                        if (!mIsGrabing) {
                            mView.showBuffering(mTime, false, mIsDistribute);
                            if (mIsDistribute) {
                                // Distribute mode keeps ticking after the auto-accept, and the
                                // flag stops later zero ticks from sending it again.
                                if (!mIsAutoAccept) {
                                    mIsAutoAccept = true;
                                    grabOrder(true);
                                }
                            } else {
                                // Returning here skips the repost, which ends the timer chain.
                                mView.closeActivityByRefuse(false);
                                return;
                            }
                        }
                        break;
                    default:
                        // Fail phase: show 0, close the popup and stop ticking.
                        mTime = 0;
                        mView.showBuffering(mTime, false, mIsDistribute);
                        mView.closeActivity();
                        return;
                }
            }
            mView.showBuffering(mTime, mBufferStatus == BUFFERSTATUS_WAIT, mIsDistribute);
            if (mIsDestory) {
                return;
            }
            mHandler.postDelayed(this, 1000L);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Events are ignored unless obj1 is a SocketPushContent for this presenter's order, and
        // for such a push the loading view is hidden even when it carries no data.
        if (event.obj1 == null) return;
        if (!(event.obj1 instanceof SocketPushContent)) return;
        SocketPushContent pushContent = (SocketPushContent) event.obj1;
        if (!mOrderUuid.equals(pushContent.orderUuid)) {
            return;
        }
        mView.hideLoadingView();
        if (pushContent.data == null) return;
        switch (event.type) {
            case 30202:// 订单详情 抢单成功后接收
                // When the push lacks the order detail, the detail is fetched by uuid before
                // grabSuccess runs.
                if (pushContent.data.orderDetailBean != null) {
                    grabSuccess(OrderVO.createFrom(pushContent.data.orderDetailBean));
                } else {
                    grabSuccessWithOrderRefresh(pushContent.orderUuid);
                }
                break;
            case 30203://接单失败
                mIsGrabing = false;
                grabFail(TextUtils.isEmpty(pushContent.data.msg) ? "抢单失败" : pushContent.data.msg);
                break;
        }
    }

    /**
     * 推送中没有订单详情时,再请求一次订单详情
     */
    private void grabSuccessWithOrderRefresh(String orderUuid) {
        mSubscriptions.add(mOrderRepository.reqOrderDetail(orderUuid)
                .compose(RxUtil.applySchedulers())
                .map(OrderVO::createFrom)
                .subscribe(order -> {
                    grabSuccess(order);
                }, e -> {
                }));
    }

    /**
     * 抢单成功
     */
    private void grabSuccess(OrderVO order) {
        // Shared by both push paths; typeTime 1 orders also mark the dispatch complete for
        // mOrderUuid before the view is told.
        mIsGrabing = false;
        //实时派单
        if (order != null && order.typeTime != null && order.typeTime == 1) {
            mDispatchRepository.dispatchComplete(mOrderUuid);
        }
        mView.grabSuccess(mOrderUuid, order, mIsDistribute);
    }
}
