/*
 * Wraps the DriverApi duty calls and adds the driver's last location from UserRepository to
 * on-duty and off-duty requests. The location is read when each method is called.
 */
package tcc.travel.driver.data.duty.remote;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

import rx.Observable;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.data.entity.OrderListenerEntity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 听单相关的网络请求。出车、收车时带上司机最后保存的位置；没有位置时不传经纬度。
 */
public class DutyRemoteSource {

    private final DriverApi mDriverApi;
    private final UserRepository mUserRepository;

    @Inject
    public DutyRemoteSource(DriverApi driverApi, UserRepository userRepository) {
        mDriverApi = driverApi;
        mUserRepository = userRepository;
    }

    /**
     * @param isForce 强制出车，服务端提示后司机确认时使用
     */
    public Observable<String> reqOnDuty(boolean isForce) {
        LatLng latLng = mUserRepository.getLatLng();
        // isForce is sent as 1 or 0. A null LatLng sends both coordinates as null, so a request
        // never carries one coordinate without the other.
        return mDriverApi.reqOnDuty(isForce ? 1 : 0,
                latLng == null ? null : latLng.latitude,
                latLng == null ? null : latLng.longitude);
    }

    public Observable<String> reqOffDuty() {
        LatLng latLng = mUserRepository.getLatLng();
        return mDriverApi.reqOffDuty(latLng == null ? null : latLng.latitude,
                latLng == null ? null : latLng.longitude);
    }

    public Observable<String> reqDutyStatus() {
        return mDriverApi.reqDutyStatus();
    }

    public Observable<String> reqSaveListenerSetting(OrderListenerEntity entity) {
        // Only the remind type and the time window are sent; a null entity throws here before any
        // request is made.
        return mDriverApi.reqSaveListenerSetting(entity.getRemindType(), entity.getStartTime(),
                entity.getEndTime());
    }
}
