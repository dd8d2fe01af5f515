/*
 * Coordinates the driver's duty status and order-listening settings between the server requests in
 * DutyRemoteSource and the SP cache in DutyLocalSource. reqDutyStatus returns the cached status
 * only while mStatusDirty is false. Any successful on-duty, off-duty or status response, and any
 * direct setIsOnDuty call, writes the cache and clears the flag. homeResume sets the flag again.
 * Listening settings are read from the cache alone and are written there only after the server
 * accepts them. mIsOrderOngoing is in-memory state that no request touches.
 */
package tcc.travel.driver.data.duty;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import tcc.travel.driver.data.duty.local.DutyLocalSource;
import tcc.travel.driver.data.duty.remote.DutyRemoteSource;
import tcc.travel.driver.data.entity.OrderListenerEntity;

/**
 * 听单仓库：出车/收车、听单状态和听单设置。状态以服务端为准，成功的请求同时写入本地缓存，
 * so the socket and the order popups can read it without a request.
 */
@Singleton
public class DutyRepository {

    DutyLocalSource mLocalSource;
    DutyRemoteSource mRemoteSource;

    /**
     * True when the cached status must be confirmed with the server before it is returned. It
     * starts true, so a status cached by an earlier process is never trusted.
     */
    private boolean mStatusDirty = true;

    /**
     * 是否有进行中的订单，只在内存中
     */
    private boolean mIsOrderOngoing;

    @Inject
    public DutyRepository(DutyLocalSource localSource, DutyRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    /**
     * 首页回到前台：下次非强制查询听单状态时重新向服务端确认
     */
    public void homeResume() {
        mStatusDirty = true;
    }

    /**
     * 听单状态，"1" 为听单中。
     *
     * @param forceRefresh true 时总是请求服务端；否则有可信的缓存时直接返回缓存
     */
    public Observable<String> reqDutyStatus(boolean forceRefresh) {
        // A null cache always forces the request, even when forceRefresh is false and the flag is
        // clear.
        String cached = mLocalSource.getDutyStatus();
        if (!forceRefresh && !mStatusDirty && cached != null) {
            return Observable.just(cached);
        }
        // The cache and the flag change only inside doOnNext, so a failed request leaves
        // mStatusDirty true and the next non-forced call asks the server again.
        return mRemoteSource.reqDutyStatus()
                .doOnNext(status -> {
                    mLocalSource.setDutyStatus(status);
                    mStatusDirty = false;
                });
    }

    /**
     * 出车
     *
     * @param isForce 强制出车
     */
    public Observable<String> reqOnDuty(boolean isForce) {
        // Only a success updates the cache; on error the cached status stays as it was.
        return mRemoteSource.reqOnDuty(isForce)
                .doOnNext(result -> setIsOnDuty(true));
    }

    /**
     * 收车
     */
    public Observable<String> reqOffDuty() {
        return mRemoteSource.reqOffDuty()
                .doOnNext(result -> setIsOnDuty(false));
    }

    /**
     * Sets the cached status without a request, e.g. when the server forces the driver off duty.
     */
    public void setIsOnDuty(boolean isOnDuty) {
        mLocalSource.setDutyStatus(
                isOnDuty ? DutyLocalSource.STATUS_ON_DUTY : DutyLocalSource.STATUS_OFF_DUTY);
        mStatusDirty = false;
    }

    public boolean getIsOnDuty() {
        return mLocalSource.getIsOnDuty();
    }

    public void setIsOrderOngoing(boolean isOrderOngoing) {
        mIsOrderOngoing = isOrderOngoing;
    }

    public boolean getIsOrderOngoing() {
        return mIsOrderOngoing;
    }

    /**
     * 听单设置，没有保存过时为"全部订单"
     */
    public OrderListenerEntity getListenerSetting(String driverUuid) {
        return mLocalSource.getListenerSetting(driverUuid);
    }

    /**
     * 保存听单设置：提交服务端，成功后写入本地
     */
    public Observable<String> reqSaveListenerSetting(String driverUuid,
                                                     OrderListenerEntity entity) {
        return mRemoteSource.reqSaveListenerSetting(entity)
                .doOnNext(result -> mLocalSource.saveListenerSetting(driverUuid, entity));
    }
}
