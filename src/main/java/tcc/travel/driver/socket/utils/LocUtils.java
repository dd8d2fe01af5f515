/*
 * Keeps the driver's latest position from AMap location callbacks in one process-wide instance and
 * turns it into UploadLocationMessage objects for the socket. startLoacation registers this object
 * as the listener. onLocationChanged then updates the timestamp, point, bearing and adcode, and
 * pushes the province, city and a LocationEntity into the UserRepository. init must run before
 * callbacks or getUploadLocationMessage, because both dereference mUserRepository, and
 * onLocationChanged also dereferences mSP. setUpload lets an active order's data take the place of
 * the live fix, and reset returns everything to the fresh state.
 */
package tcc.travel.driver.socket.utils;

import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.LocationEntity;
import tcc.travel.driver.data.entity.UploadOrderEntity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.socket.message.UploadLocationMessage;

/**
 * 高德地图类, 处理坐标
 */
public class LocUtils implements AMapLocationListener {

    public UserRepository mUserRepository;

    public SP mSP;

    public AMapLocationClientOption mLocationOption;
    public AMapLocationClient mlocationClient;
    /**
     * Stays true until the first fix with non-zero coordinates has been cached through saveLatLng;
     * reset sets it back to true.
     */
    boolean isFirst = true;

    // 行政编码
    String mAdcode;

    /**
     * Milliseconds when the last fix was accepted, or the order's value copied in by setUpload; it
     * is reused as the sipUuid of upload messages.
     */
    long mTimeStamp;
    LatLng mCurrentPoint;
    double mAngle;

    /**
     * When non-null, getUploadLocationMessage takes the position, mileage, upload time, speed and
     * order fields from this instead of the live fix.
     */
    UploadOrderEntity mUpload;

    /**
     * Also overwrites the timestamp, point and angle with the order's values; a null argument only
     * clears mUpload and leaves the last fix's values in place.
     */
    public void setUpload(UploadOrderEntity upload) {
        mUpload = upload;
        if (mUpload != null){
            mTimeStamp = upload.timeStamp;
            mCurrentPoint = upload.currentPoint;
            mAngle = upload.angle;
        }
    }
    public UploadOrderEntity getUpload(){
        return mUpload;
    }

    public LatLng getCurrentPoint() {
        return mCurrentPoint;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    public double getAngle() {
        return mAngle;
    }

    public String getAdcode() {
        return mAdcode;
    }


    private static LocUtils mInstance;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still share one
     * object.
     */
    public static LocUtils get() {
        synchronized (LocUtils.class) {
            if (mInstance == null) mInstance = new LocUtils();
            return mInstance;
        }
    }


    private LocUtils() {
    }

    public void init(SP sp, UserRepository userRepository) {
        mUserRepository = userRepository;
        mSP = sp;
    }

    /**
     * Destroys the location client before dropping references; after this, init must be called
     * again before any new callback or upload.
     */
    public void reset() {
        mUserRepository = null;
        mSP = null;
        mLocationOption = null;
        stopLocation();
        mlocationClient = null;
        isFirst = true;
        mAdcode = null;
        mTimeStamp = 0;
        mCurrentPoint = null;
        mAngle = 0;
        mUpload = null;
    }


    /**
     * Creates a client bound to the given context and asks for high-accuracy fixes every 10000 ms;
     * the option must be applied before startLocation for the interval to take effect.
     */
    public void startLoacation(Context context) {
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    public void stopLocation() {
        // Nulling both fields makes repeated calls, including the one inside reset, do nothing.
        if (mlocationClient != null) mlocationClient.onDestroy();
        mlocationClient = null;
        mLocationOption = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix with zero latitude or longitude is treated as having no position and changes no
        // state.
        if (location == null ||
                location.getLatitude() == 0 ||
                location.getLongitude() == 0) return;

        mTimeStamp = System.currentTimeMillis();
        mCurrentPoint = new LatLng(
                location.getLatitude(),
                location.getLongitude());

        // Only the first valid fix seeds the stored last point that getUploadLocationMessage
        // measures mileage from.
        if (isFirst) {
            if (mCurrentPoint.latitude != 0 && mCurrentPoint.longitude != 0) {
                isFirst = false;
                // 缓存第一次定位位置
                mUserRepository.saveLatLng(mCurrentPoint);
            }
        }

        // 实时保存省市
        mUserRepository.saveProvince(location.getProvince());
        String city = location.getCity();
        // Strips a trailing 市, so 杭州市 is saved as 杭州; a null city is saved as null.
        if (city != null && city.endsWith("市")) city = city.substring(0, city.length() - 1);
        mUserRepository.saveCity(city);

        mAngle = location.getBearing();

        String adcode = location.getAdCode();
        // An empty adcode falls back to the last one stored in SP under ADCODE (default "0"); a
        // non-empty one replaces that stored value.
        if (TextUtils.isEmpty(adcode)) {
            mAdcode = mSP.getString("ADCODE", "0");
        } else {
            mAdcode = adcode;
            mSP.putString("ADCODE", adcode);
        }

        LocationEntity entity = new LocationEntity();
        entity.lat = location.getLatitude();
        entity.lng = location.getLongitude();
        entity.adcode = mAdcode;
        entity.timeStmap = System.currentTimeMillis();
        entity.angle = location.getBearing();
        entity.speed = location.getSpeed();
        // Prefers the POI name and falls back to the full address when the POI name is empty.
        entity.address = TextUtils.isEmpty(location.getPoiName()) ?
                location.getAddress() : location.getPoiName();
        entity.accuracy = location.getAccuracy();
        mUserRepository.setCurrentLocation(entity);

        Logger.d("－－－－－ 高德定位 －－－－－" +
                "\n触发时间：" + mTimeStamp +
                "\n位置：" + mCurrentPoint.toString() +
                "\n角度：" + mAngle +
                "\n行政区域编码：" + mAdcode +
                "\n省：" + location.getProvince() +
                "\n市：" + location.getCity() +
                "\n行政编码：" + location.getAdCode() +
                "\nPoiName：" + location.getPoiName() +
                "\nAddress：" + location.getAddress()
        );
    }


    /**
     * Returns null when no client UUID is known or when there is no fix with positive latitude and
     * longitude, so callers must handle null.
     */
    public UploadLocationMessage getUploadLocationMessage(
            Context context, DutyRepository dutyRepository, DispatchRepository dispatchRepository) {
        LatLng region = LocUtils.get().getCurrentPoint();
        String clientUuid = InfoUtils.get().getClientUuid();
        if (clientUuid == null) return null;
        if (region == null ||
                region.latitude <= 0 || region.longitude <= 0) return null;
        double speed = 0;
        long timeStamp = LocUtils.get().getTimeStamp();
        UploadOrderEntity upload = LocUtils.get().getUpload();
        double angle = LocUtils.get().getAngle();
        String adcode = LocUtils.get().getAdcode();
        String vehicleUuid = InfoUtils.get().getVehicleUuid();
        String vehLvUuid = InfoUtils.get().getVehLvUuid();
        int depend = InfoUtils.get().getDepend();
        int vehDepend = InfoUtils.get().getVehDepend();
        if (adcode == null) adcode = "0";

        // 计算运营距离
        double mileage = 0;
        // Mileage is the straight-line distance in kilometres from the last cached point to the
        // current one, so 1500 m gives 1.5. It stays 0 when nothing is cached, and the current
        // point is then cached for the next call.
        LatLng lastPoint = mUserRepository.getLatLng();

        LatLng currentPoint = region;
        // With an order upload set, its point replaces the live fix for both the mileage and the
        // message coordinates.
        if (upload != null) {
            currentPoint = upload.currentPoint;
        }
        if (lastPoint != null) {
            // 计算距离
            mileage = AMapUtils.calculateLineDistance(currentPoint, lastPoint) / 1000;
        }
        // 缓存位置
        mUserRepository.saveLatLng(currentPoint);

        // The timestamp in milliseconds doubles as the sip UUID, so two messages built from the
        // same fix share it.
        String sipUuid = timeStamp + "";
        Double lat = currentPoint.latitude;
        Double lng = currentPoint.longitude;
        Double localAngle = angle;

        int appRunStatus = BackgroundUtil.getAppStatus(context);

        UploadLocationMessage messages = new UploadLocationMessage(
                sipUuid, clientUuid, vehicleUuid, vehLvUuid, mileage, lat, lng, localAngle, speed,
                TextUtils.isEmpty(adcode) ? "0" : adcode, depend, vehDepend, appRunStatus, 2);
        // 是否在听单中
        messages.setIsListen(dutyRepository.getIsOnDuty());
        messages.setUploadTime(timeStamp);
        // Order data takes precedence over dispatch: an upload's mileage, upload time and speed
        // overwrite the values computed above. Otherwise a running dispatch supplies its UUID and
        // total distance, and its current position, when known, replaces lat/lng and sets
        // navigation to 1.
        if (upload != null) {
            messages.setOrderUuid(upload.orderUuid);
            messages.setPassengerUuid(upload.passengerUuid);
            messages.setMileage(upload.mileage);
            messages.setUploadTime(upload.uploadTime);
            messages.setOrderStatus(upload.orderStatus);
            messages.setSpeed(upload.speed);
            messages.setIsNavigation(upload.isNavigation);
        }else if (dispatchRepository.getDispatch() != null){
            // 正在运行调度单
            messages.setDispatchUuid(dispatchRepository.getDispatch().getUuid());
            messages.setMileage(dispatchRepository.queryTotalDistance());
            LatLng dispatchLatLng = dispatchRepository.getDispatchCurrentLatLng();
            if (dispatchLatLng != null){
                messages.setLat(dispatchLatLng.latitude);
                messages.setLng(dispatchLatLng.longitude);
                messages.setIsNavigation(1);;
            }
        }
        messages.setClientUuid(clientUuid);
        return messages;
    }

}
