/*
 * Drives the in-progress order screen through the driver's three steps, each sent to
 * OrderRepository and mirrored locally by forcing subStatus through merge. onCreate must run
 * first: it registers on EventBus, marks DutyRepository as busy, builds the mileage calculator and
 * starts the tick that onDestory stops. Positions come from the tick, from the navigation callback
 * or, with the emulator switch on, from simulated coordinates. All of them pass through addFix,
 * which updates mCurrentLatLng, the mileage and the upload record. Fares arrive from the socket
 * event or from getRealtimeFare, and both write mTotalFare, which the view shows.
 */
package tcc.travel.driver.module.order.ongoing;

import anda.travel.network.RequestError;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.LocationEntity;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.data.entity.OrderEntity;
import tcc.travel.driver.data.entity.PointEntity;
import tcc.travel.driver.data.entity.UploadOrderEntity;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.order.ongoing.calculate.ICalculate;
import tcc.travel.driver.module.order.ongoing.calculate.LineCalculateImpl;
import tcc.travel.driver.module.vo.AddressVO;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.socket.SocketPushContent;
import tcc.travel.driver.socket.utils.LocUtils;
import tcc.travel.driver.util.RouteUtil;

/**
 * 订单中 Presenter: 去接乘客(20200) → 到达上车点(20300) → 乘客上车(20400) → 到达目的地(20500).
 * <p>
 * While the screen lives, a one-second tick takes each new location fix (LocUtils stores them in
 * UserRepository), adds it to the point-by-point mileage (LineCalculateImpl) once the passenger is
 * on board, and hands the order's position and mileage to LocUtils.setUpload, so the socket's
 * location upload carries them. The socket answers with OrderEvent(5, orderUuid, totalFare).
 */
public class OrderOngoingPresenter extends BasePresenter implements OrderOngoingContract.Presenter {

    /**
     * 免费等待时间：到达上车点后超过这段时间，乘客算迟到
     */
    private static final long FREE_WAIT_TIME = 5 * 60 * 1000L;

    OrderOngoingContract.View mView;
    OrderRepository mOrderRepository;
    UserRepository mUserRepository;
    AnalyzeRepository mAnalyzeRepository;
    DutyRepository mDutyRepository;

    /**
     * Taken from onCreate's argument or, when that is empty, from the passed OrderVO; every
     * request and event filter uses it, and reqOrderDetail does nothing while it is empty.
     */
    String mOrderUuid;
    /**
     * Latest known order state, replaced by each detail response and by merge after each step; the
     * tick, getNaviDest and the upload all read its subStatus.
     */
    OrderVO mOrderVO;
    OrderCostEntity mOrderCostEntity;

    /**
     * 里程按相邻定位点逐点累计（PointEntity），不调用轨迹纠偏接口
     */
    ICalculate mCalculate;
    /**
     * 行程中累计的里程（米）
     */
    int mTripDistance;
    /**
     * -1 means no fare is known yet, so the first socket fare always differs from it and is shown.
     */
    double mTotalFare = -1;

    /**
     * Last position accepted by addFix; until one arrives, getCurrentLatLng falls back to
     * UserRepository.getLatLng.
     */
    LatLng mCurrentLatLng;
    /**
     * Timestamp of the last stored fix consumed; the tick and dealwithAMapNaviLocation both
     * compare against it, so whichever runs first takes a fix and the other skips it.
     */
    long mLastFixTime;
    /**
     * Set on the first navigation callback and never cleared; sent as isNavigation 1 in the
     * upload.
     */
    boolean mIsNavigation;
    boolean mIsEmulatorOpen;
    /**
     * Together with mDepartTimeStamp this drives the waiting clock, which only runs while
     * subStatus is 20300 and this flag is true.
     */
    boolean mIsDepart;
    long mDepartTimeStamp;
    /**
     * Background state seen at the previous fix, so the spoken warning plays once per move to the
     * background rather than on every fix.
     */
    boolean mSpokenInBackground;

    /**
     * Kept apart from mSubscriptions so reqArriverEnd can stop the tick while requests stay
     * attached.
     */
    Subscription mTickSub;

    @Inject
    public OrderOngoingPresenter(OrderOngoingContract.View view, OrderRepository orderRepository,
                                 UserRepository userRepository, AnalyzeRepository analyzeRepository,
                                 DutyRepository dutyRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mUserRepository = userRepository;
        mAnalyzeRepository = analyzeRepository;
        mDutyRepository = dutyRepository;
    }

    /**
     * Each onCreate must be matched by one onDestory.
     */
    public void onCreate(String orderUuid, OrderVO orderVO) {
        EventBus.getDefault().register(this);
        mOrderUuid = orderUuid;
        if (orderVO != null) {
            mOrderVO = orderVO;
            // The uuid argument wins; the VO's uuid is used only when none was passed.
            if (TextUtils.isEmpty(mOrderUuid)) {
                mOrderUuid = orderVO.uuid;
            }
        }
        mDutyRepository.setIsOrderOngoing(true);
        // Built only after mOrderUuid is settled, because the calculator is bound to that uuid.
        mCalculate = new LineCalculateImpl(mAnalyzeRepository, mOrderUuid);
        // Runs before the tick starts, so before any point can be added for this order.
        mAnalyzeRepository.insertOrder(mOrderUuid);
        if (mOrderVO != null) {
            // Shows the passed VO at once; subscribe later reloads it from the server.
            showOrder(mOrderVO);
            // 从输入实收页“继续服务”回来时，先显示服务器给出的费用
            if (mOrderVO.getTempPrice() != null) {
                mTotalFare = mOrderVO.getTempPrice();
                mView.showOrderPrice(mTotalFare);
            }
        }
        // The emulator button is offered only in debug builds.
        if (tcc.travel.driver.BuildConfig.DEBUG) {
            mView.showEmulatorBtn();
        } else {
            mView.hideEmulatorBtn();
        }
        // An error ends the interval and is only logged; the waiting clock and stored-fix mileage
        // depend on this tick.
        mTickSub = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> onTick(), e -> Logger.e("行程计时出错：" + e.getMessage()));
    }

    public void onDestory() {
        // Undoes onCreate in full; clearing the upload stops the socket from sending this order's
        // position and mileage.
        EventBus.getDefault().unregister(this);
        if (mTickSub != null) {
            mTickSub.unsubscribe();
            mTickSub = null;
        }
        mSubscriptions.clear();
        LocUtils.get().setUpload(null);
    }

    /**
     * Every return to the trip reloads the order, so one cancelled meanwhile leaves this screen.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        // Runs after the base subscribe so the new request joins mSubscriptions.
        reqOrderDetail(true);
    }

    public void setEmulatorOpen(boolean emulatorOpen) {
        // While true, stored fixes are skipped and only dealwithNaviLatLng feeds addFix.
        mIsEmulatorOpen = emulatorOpen;
    }

    /* ---------------- 订单状态 ---------------- */

    @Override
    public void reqOrderDetail(boolean isAccept) {
        if (TextUtils.isEmpty(mOrderUuid)) {
            return;
        }
        // The response goes through OrderVO.createFrom to showOrder, which ignores a null VO or
        // one without subStatus; errors are only shown.
        mSubscriptions.add(mOrderRepository.reqOrderDetail(mOrderUuid, isAccept)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::showOrder,
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * An order still under way is shown; one that has moved on leaves this screen.
     */
    private void showOrder(OrderVO vo) {
        if (vo == null || vo.subStatus == null) {
            return;
        }
        mOrderVO = vo;
        if (vo.isOrderOngoing()) {
            // mIsDepart keeps reloads from restarting the clock; on a fresh screen the clock
            // counts from this load, not from the real arrival.
            if (vo.subStatus == 20300 && !mIsDepart) {
                recordDepartTimeStamp();
            }
            mView.setDisplay(vo);
            mView.changeAddr(getNaviDest());
            // Refreshes the driving distance to the current destination on every load.
            reqNaviInfo();
            // The fare is only fetched while the passenger is on board.
            if (vo.subStatus == 20400) {
                reqRealtimeFare();
            }
        } else if (vo.subStatus == 20500) {
            mView.arriveEnd(getStrDistance(), vo);
        } else if (vo.mainStatus != null && vo.mainStatus == 90) {
            mView.toast(R.string.order_ongoing_canceled);
            mView.closeActivity();
        } else {
            mView.closeActivity();
        }
    }

    @Override
    public void switchToNextStatus() {
        Integer status = mOrderVO == null ? null : mOrderVO.subStatus;
        // Without a known status no step is guessed; the button is reset and the order reloaded.
        if (status == null) {
            mView.resetBtnDisplay();
            reqOrderDetail(true);
            return;
        }
        // Each status sends the request that moves to the next one, e.g. 20300 calls
        // reqPassengerGetOn, whose success sets 20400.
        switch (status) {
            case 20200:
                reqArriveStart();
                break;
            case 20300:
                reqPassengerGetOn();
                break;
            case 20400:
                reqArriverEnd();
                break;
            default:
                // Any other status means the button is out of date.
                mView.resetBtnDisplay();
                reqOrderDetail(true);
                break;
        }
    }

    @Override
    public void reqArriveStart() {
        mSubscriptions.add(mOrderRepository.reqDepart(mOrderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    // merge sets 20300 locally even if the response carries no status.
                    mOrderVO = merge(vo, 20300);
                    // Starts the free waiting time from the moment the server accepted the
                    // arrival.
                    recordDepartTimeStamp();
                    // Uploads at once so the socket carries the new status without waiting for a
                    // new fix.
                    updateUpload();
                    mView.arriveStart(mOrderVO);
                    // At 20300 getNaviDest still returns the pickup point.
                    mView.changeAddr(getNaviDest());
                    reqNaviInfo();
                }, this::dealwithStatusError));
    }

    @Override
    public void reqPassengerGetOn() {
        mSubscriptions.add(mOrderRepository.reqGeton(mOrderUuid)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    // Must come before addFix, which only counts a point once subStatus is 20400.
                    mOrderVO = merge(vo, 20400);
                    // Stops the waiting clock, which onTick runs only while mIsDepart is true.
                    setIsDepart(false);
                    // 里程从乘客上车的位置算起
                    LocationEntity fix = mUserRepository.getCurrentLocation();
                    if (fix != null) {
                        addFix(new LatLng(fix.lat, fix.lng), System.currentTimeMillis(),
                                fix.accuracy, fix.speed, fix.angle);
                    }
                    updateUpload();
                    mView.passengerGetOn(mOrderVO);
                    // From 20400 on, getNaviDest returns the destination.
                    mView.changeAddr(getNaviDest());
                    reqNaviInfo();
                }, this::dealwithStatusError));
    }

    @Override
    public boolean checkAnonymousDialogue() {
        // 乘客号码不可用（或已下车太久）时，不能直接拨打
        return TextUtils.isEmpty(getPassengerPhone()) || (mOrderVO != null && mOrderVO.overTime == 1);
    }

    @Override
    public void reqArriverEnd() {
        // Refreshes mTripDistance (unless mileage is ignored) so the arrival text matches the
        // latest points.
        caculateCenterTripDistance();
        // Read once so the request and the stored total agree; it is in metres and sent in km,
        // e.g. 12500 becomes 12.5.
        final int distance = mCalculate.queryTotalDistance();
        mSubscriptions.add(mOrderRepository.reqArrive(mOrderUuid, distance / 1000d, 0)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(vo -> {
                    mOrderVO = merge(vo, 20500);
                    // The total is stored only after the server accepted the arrival.
                    mAnalyzeRepository.insertTotalDistance(mOrderUuid, distance);
                    // After arrival no more mileage is counted and no order data is uploaded.
                    if (mTickSub != null) {
                        mTickSub.unsubscribe();
                        mTickSub = null;
                    }
                    LocUtils.get().setUpload(null);
                    mView.arriveEnd(getStrDistance(), mOrderVO);
                }, this::dealwithStatusError));
    }

    /**
     * The response may carry only the changed fields; what is already known is kept.
     */
    private OrderVO merge(OrderVO vo, int subStatus) {
        // A VO without uuid counts as empty and the known one is reused, so addresses and
        // passenger survive a sparse response.
        OrderVO order = vo == null || TextUtils.isEmpty(vo.uuid) ? mOrderVO : vo;
        // With no earlier VO either, a bare one holding the uuid is enough for status checks and
        // the upload.
        if (order == null) {
            order = new OrderVO();
            order.uuid = mOrderUuid;
        }
        // The status is always set from the step just taken, whatever the response said.
        order.subStatus = subStatus;
        return order;
    }

    @Override
    public void dealwithStatusError(Throwable throwable) {
        // Re-enables the step button so the driver can retry.
        mView.resetBtnDisplay();
        showNetworkError(throwable, R.string.network_error, mView, mUserRepository);
        // The server refused the step: the order has most likely changed, so it is loaded again.
        if (throwable instanceof RequestError) {
            // Any other failure only shows the message and leaves the status unchanged.
            reqOrderDetail(true);
        }
    }

    /* ---------------- 定位与里程 ---------------- */

    private void onTick() {
        // Nothing runs before an order is loaded or once it is no longer ongoing.
        if (mOrderVO == null || mOrderVO.subStatus == null || !mOrderVO.isOrderOngoing()) {
            return;
        }
        // Example: waited 420000 ms (7 min) gives late 120000, shown red as "02:00"; after 180000
        // ms late is negative, so null is passed and only the wait time shows.
        if (mOrderVO.subStatus == 20300 && mIsDepart) {
            long waited = System.currentTimeMillis() - mDepartTimeStamp;
            long late = waited - FREE_WAIT_TIME;
            dealwithLateTime(late > 0 ? late : null, waited);
        }
        // With the emulator on, stored fixes are ignored entirely.
        if (!mIsEmulatorOpen) {
            LocationEntity fix = mUserRepository.getCurrentLocation();
            // An unchanged timestamp means no new fix since the last check, so ticks between fixes
            // do nothing.
            if (fix != null && fix.timeStmap != mLastFixTime) {
                mLastFixTime = fix.timeStmap;
                addFix(new LatLng(fix.lat, fix.lng), fix.timeStmap, fix.accuracy, fix.speed, fix.angle);
                // The background check runs only on a new fix, not on every tick.
                checkBackground();
            }
        }
    }

    private void checkBackground() {
        // Any app status other than 1 counts as background.
        boolean background = BackgroundUtil.getAppStatus(mView.getContext()) != 1;
        if (background && !mSpokenInBackground) {
            mView.speechAppInBackground();
        }
        mSpokenInBackground = background;
    }

    /**
     * A fix while the passenger is on board counts towards the mileage. The "中断" test switch
     * drops fixes, as if the location were lost for a while.
     */
    private void addFix(LatLng latLng, long time, float accuracy, float speed, float angle) {
        // A dropped fix changes nothing: no position, mileage or upload update.
        if (latLng == null || mView.getBreak()) {
            return;
        }
        // The position is kept in every status, so uploads and route requests use it before
        // boarding too.
        mCurrentLatLng = latLng;
        // Only fixes taken during 20400 count towards the mileage.
        if (mOrderVO != null && mOrderVO.subStatus != null && mOrderVO.subStatus == 20400) {
            PointEntity point = new PointEntity();
            point.setLat(latLng.latitude);
            point.setLng(latLng.longitude);
            point.setAccuracy(accuracy);
            // Stored fixes carry their own timestamp; boarding and simulated fixes use the current
            // time.
            point.setLoctime(time);
            mCalculate.addPoint(point);
            // Refreshed after each point so the upload below carries the new total.
            caculateCenterTripDistance();
        }
        // Every accepted fix refreshes the upload, in every status.
        updateUpload(time, speed, angle);
    }

    @Override
    public void dealwithAMapNaviLocation(final AMapNaviLocation aMapNaviLocation) {
        if (aMapNaviLocation == null) {
            return;
        }
        mIsNavigation = true;
        // The navigation fix comes with the same position the location client stores.
        if (!mIsEmulatorOpen) {
            LocationEntity fix = mUserRepository.getCurrentLocation();
            if (fix != null && fix.timeStmap != mLastFixTime) {
                mLastFixTime = fix.timeStmap;
                addFix(new LatLng(fix.lat, fix.lng), fix.timeStmap, fix.accuracy, fix.speed, fix.angle);
            }
        }
    }

    @Override
    public void dealwithNaviLatLng(final NaviLatLng naviLatLng) {
        // 模拟导航时，里程和上报的位置取自模拟的导航坐标
        if (naviLatLng == null || !mIsEmulatorOpen) {
            // Ignored unless the emulator is on, so real and simulated positions never mix.
            return;
        }
        mIsNavigation = true;
        // Simulated points have no accuracy, speed or angle, so zeros are passed.
        addFix(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()),
                System.currentTimeMillis(), 0f, 0f, 0f);
    }

    @Override
    public void caculateCenterTripDistance() {
        // 继续服务回到行程中时，中途里程不再累计
        if (mOrderVO != null && mOrderVO.isIgnoreCenterMileage()) {
            // mTripDistance then keeps its last value, and uploads and the arrival text use it.
            return;
        }
        // The calculator's running total in metres over all points added so far.
        mTripDistance = mCalculate.queryTotalDistance();
        printDistance(mTripDistance);
    }

    @Override
    public void printDistance(double distance) {
        Logger.d("-----> 订单 " + mOrderUuid + " 行程里程：" + distance + "米，定位点数："
                + mCalculate.getPointSize());
    }

    private void updateUpload() {
        LocationEntity fix = mUserRepository.getCurrentLocation();
        // Used right after a status change when no new fix came: the time is now, and speed and
        // angle come from the stored fix, or 0 without one.
        updateUpload(System.currentTimeMillis(), fix == null ? 0 : fix.speed,
                fix == null ? 0 : fix.angle);
    }

    /**
     * The socket's next location upload carries this order, its status and mileage (km).
     */
    private void updateUpload(long time, float speed, float angle) {
        LatLng point = getCurrentLatLng();
        // Without a status or a position, the previous upload stays in place.
        if (mOrderVO == null || mOrderVO.subStatus == null || point == null) {
            return;
        }
        UploadOrderEntity upload = new UploadOrderEntity();
        upload.orderUuid = mOrderUuid;
        // Metres to kilometres, e.g. 3250 gives 3.25.
        upload.mileage = mTripDistance / 1000d;
        upload.uploadTime = time;
        upload.orderStatus = mOrderVO.subStatus;
        upload.speed = speed;
        upload.isNavigation = mIsNavigation ? 1 : 0;
        upload.currentPoint = point;
        upload.timeStamp = time;
        upload.angle = angle;
        // Replaces the previous upload; setUpload(null) elsewhere stops it.
        LocUtils.get().setUpload(upload);
    }

    /* ---------------- 费用 ---------------- */

    @Override
    public void lateBilling() {
        // A failure goes through dealwithStatusError, which reloads the order on a RequestError.
        mSubscriptions.add(mOrderRepository.lateBilling(mOrderUuid)
                .compose(RxUtil.<OrderEntity>applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> mView.toast(R.string.order_ongoing_late_billing_success),
                        this::dealwithStatusError));
    }

    @Override
    public void dealwithLateTime(Long redTime, Long whiteTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mView.getContext().getString(R.string.order_ongoing_wait_time,
                formatTime(TypeUtil.getValue(whiteTime))));
        // A null or non-positive late time shows only the waiting time.
        if (redTime != null && redTime > 0) {
            builder.append("  ");
            // Taken after the two spaces, so only the late text turns red.
            int start = builder.length();
            builder.append(mView.getContext().getString(R.string.order_ongoing_late_time,
                    formatTime(redTime)));
            builder.setSpan(new ForegroundColorSpan(
                            mView.getContext().getResources().getColor(R.color.order_red)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mView.showLateTime(builder);
    }

    private static String formatTime(long millis) {
        // Example: 125000 ms gives 125 s, shown as "02:05"; minutes are not capped, so 6000 s
        // gives "100:00".
        long seconds = millis / 1000;
        return String.format(java.util.Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void reqRealtimeFare() {
        mSubscriptions.add(mOrderRepository.getRealtimeFare(mOrderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(cost -> {
                    // The cost entity is replaced even when it or its totalFare is null; the shown
                    // fare then stays unchanged, and failures are only logged.
                    mOrderCostEntity = cost;
                    if (cost != null && cost.totalFare != null) {
                        mTotalFare = cost.totalFare;
                        mView.setTotalPrice(mTotalFare);
                    }
                }, e -> Logger.e("获取实时费用失败：" + e.getMessage())));
    }

    /**
     * 导航信息：当前位置到导航终点的驾车距离
     */
    private void reqNaviInfo() {
        LatLng start = getCurrentLatLng();
        AddressVO dest = getNaviDest();
        LatLng end = dest == null ? null : dest.getLatLng();
        // A route needs both a current position and a destination with coordinates.
        if (start == null || end == null) {
            return;
        }
        // Set before driveRouter so the result of this request arrives here.
        RouteUtil.getInstance().setOnRouteResultListener(new RouteUtil.OnRouteResultListener() {
            @Override
            public void onRouteResultSuccess(DrivePath path) {
                // The result may come back after the view has gone.
                if (mView.isActive()) {
                    // Only the route distance is shown; the path's metres are truncated to int.
                    mView.setNaviInfoDisplay(null, (int) path.getDistance());
                }
            }

            @Override
            public void onRouteResultFailed() {
            }
        });
        RouteUtil.getInstance().driveRouter(mView.getContext(),
                new LatLonPoint(start.latitude, start.longitude),
                new LatLonPoint(end.latitude, end.longitude));
    }

    /* ---------------- Socket ---------------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        switch (event.type) {
            case 5: // 位置上报的反馈：订单的实时费用
                // Fares for another order, or a payload that is not a Double, are ignored.
                if (mOrderUuid == null || !mOrderUuid.equals(event.obj1)
                        || !(event.obj2 instanceof Double)) {
                    return;
                }
                // Socket fares count only while the passenger is on board.
                if (mOrderVO == null || mOrderVO.subStatus == null || mOrderVO.subStatus != 20400) {
                    return;
                }
                double fare = (Double) event.obj2;
                // An unchanged fare is skipped; a new one is shown and the full cost entity
                // fetched again.
                if (fare != mTotalFare) {
                    mTotalFare = fare;
                    mView.setTotalPrice(fare);
                    reqRealtimeFare();
                }
                break;
            case 20203: // 乘客取消订单
            case 20205: // 订单被改派
                // Without a SocketPushContent payload the event is ignored.
                if (event.obj1 instanceof SocketPushContent) {
                    SocketPushContent content = (SocketPushContent) event.obj1;
                    if (mOrderUuid == null || !mOrderUuid.equals(content.orderUuid)) {
                        return;
                    }
                    // Stops uploading this order at once, before the screen reacts.
                    LocUtils.get().setUpload(null);
                    // Reassignment shows the server's report or a default text; a cancellation
                    // reloads the order, and showOrder then closes the screen.
                    if (event.type == 20205) {
                        mView.showOrderDistributToOther(TextUtils.isEmpty(content.report)
                                ? mView.getContext().getString(R.string.order_ongoing_distribute_other)
                                : content.report);
                    } else {
                        reqOrderDetail(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /* ---------------- getters ---------------- */

    @Override
    public void recordDepartTimeStamp() {
        // Called on arrival at the pickup and on a reload at 20300; onTick counts the waiting time
        // from here.
        mDepartTimeStamp = System.currentTimeMillis();
        setIsDepart(true);
    }

    @Override
    public boolean isOrderDepart() {
        return mIsDepart;
    }

    @Override
    public void setIsDepart(boolean isDepart) {
        mIsDepart = isDepart;
    }

    @Override
    public String getOrderUuid() {
        return mOrderUuid;
    }

    @Override
    public LatLng getCurrentLatLng() {
        // Before the first accepted fix, the repository's last known position is used.
        return mCurrentLatLng != null ? mCurrentLatLng : mUserRepository.getLatLng();
    }

    @Override
    public boolean isEmulatorOpen() {
        return mIsEmulatorOpen;
    }

    @Override
    public OrderVO getOrderVO() {
        return mOrderVO;
    }

    @Override
    public OrderCostEntity getOrderCostEntity() {
        return mOrderCostEntity;
    }

    /**
     * 乘客上车前导航去上车点，上车后导航去目的地
     */
    @Override
    public AddressVO getNaviDest() {
        if (mOrderVO == null) {
            return null;
        }
        // 20400 and above, including 20500, lead to the destination; anything lower, or a null
        // status, leads to the pickup.
        if (mOrderVO.subStatus != null && mOrderVO.subStatus >= 20400) {
            return new AddressVO(mOrderVO.destAddress, mOrderVO.destAddressDetail,
                    mOrderVO.destLat, mOrderVO.destLng);
        }
        return new AddressVO(mOrderVO.originAddress, mOrderVO.originAddressDetail,
                mOrderVO.originLat, mOrderVO.originLng);
    }

    @Override
    public String getPassengerPhone() {
        // Empty rather than null when there is no passenger or number, which
        // checkAnonymousDialogue relies on.
        return mOrderVO == null || mOrderVO.passenger == null ? "" : TypeUtil.getValue(mOrderVO.passenger.mobile);
    }

    @Override
    public String getBusinessUuid() {
        return mOrderVO == null ? null : mOrderVO.getBusiUuid();
    }

    /**
     * 行程里程，如“12.5公里”
     */
    private String getStrDistance() {
        // Uses mTripDistance in km, e.g. 12500 m is formatted from 12.5.
        return mView.getContext().getString(R.string.order_popup_title_realtime_km,
                NumberUtil.getFormatValue(mTripDistance / 1000d));
    }
}
