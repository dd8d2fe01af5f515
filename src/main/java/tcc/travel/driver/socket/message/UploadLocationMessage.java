/*
 * Describes one position report sent over the socket: vehicle and driver ids, the fix itself, and,
 * when the driver is busy, the order or dispatch it belongs to. It is a plain bean that fastjson
 * writes through its getters, so every getter here becomes a JSON property. Primitive fields
 * always carry a value, which is 0 or false when never set, while unset strings stay null. The
 * long constructor fills what every report carries, and the remaining values are added by setters.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 上传经纬度. Built by LocUtils from the latest fix; the order or dispatch values are set
 * afterwards through the setters.
 */
public class UploadLocationMessage extends Message {

    /* 本次上传的编号(定位时间戳) */
    private String sipUuid;

    /* 车辆 UUID */
    private String vehicleUuid;

    /* 车辆级别 UUID */
    private String vehLvUuid;

    /* 距上次上传的里程(公里)，订单中为订单里程 */
    private double mileage;

    /* 纬度 */
    private double lat;

    /* 经度 */
    private double lng;

    /* 角度 */
    private double angle;

    /* 速度 */
    private double speed;

    /* 行政区域编码 */
    private String adcode;

    /* 司机归属 */
    private int depend;

    /* 车辆归属 */
    private int vehDepend;

    /* 应用运行状态(前台/后台) */
    private int appRunStatus;

    /* 上传方，2 为司机端 */
    private int userType;

    /* 是否在听单中 */
    private boolean isListen;

    /* 上传时间 */
    private long uploadTime;

    /* 订单 UUID */
    private String orderUuid;

    /* 乘客 UUID */
    private String passengerUuid;

    /* 订单子状态 */
    private int orderStatus;

    /* 是否在导航中：1 是，0 否 */
    private int isNavigation;

    /* 调度单 UUID */
    private String dispatchUuid;

    /**
     * No-arg form for fastjson and for callers that fill everything through setters. Only the type
     * is set.
     */
    public UploadLocationMessage() {
        setType(MessageType.UPLOAD_LOCATION);
    }

    /**
     * Fills the per-fix values and the sender's client uuid. isListen, uploadTime, and the order,
     * passenger, navigation and dispatch values keep their defaults until set. Four doubles (lat,
     * lng, angle, speed) sit next to each other, so swapping two still compiles.
     */
    public UploadLocationMessage(String sipUuid, String clientUuid, String vehicleUuid,
                                 String vehLvUuid, double mileage, double lat, double lng,
                                 double angle, double speed, String adcode, int depend,
                                 int vehDepend, int appRunStatus, int userType) {
        setType(MessageType.UPLOAD_LOCATION);
        // The client uuid is held by the Message base class, not by a field here.
        setClientUuid(clientUuid);
        this.sipUuid = sipUuid;
        this.vehicleUuid = vehicleUuid;
        this.vehLvUuid = vehLvUuid;
        this.mileage = mileage;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.speed = speed;
        this.adcode = adcode;
        this.depend = depend;
        this.vehDepend = vehDepend;
        this.appRunStatus = appRunStatus;
        this.userType = userType;
    }

    public String getSipUuid() {
        return sipUuid;
    }

    public void setSipUuid(String sipUuid) {
        this.sipUuid = sipUuid;
    }

    public String getVehicleUuid() {
        return vehicleUuid;
    }

    public void setVehicleUuid(String vehicleUuid) {
        this.vehicleUuid = vehicleUuid;
    }

    public String getVehLvUuid() {
        return vehLvUuid;
    }

    public void setVehLvUuid(String vehLvUuid) {
        this.vehLvUuid = vehLvUuid;
    }

    public double getMileage() {
        return mileage;
    }

    /**
     * During an order, callers overwrite the per-fix distance with the order's distance through
     * this setter.
     */
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public int getDepend() {
        return depend;
    }

    public void setDepend(int depend) {
        this.depend = depend;
    }

    public int getVehDepend() {
        return vehDepend;
    }

    public void setVehDepend(int vehDepend) {
        this.vehDepend = vehDepend;
    }

    public int getAppRunStatus() {
        return appRunStatus;
    }

    public void setAppRunStatus(int appRunStatus) {
        this.appRunStatus = appRunStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Named getIsListen rather than isListen(), so the bean property and the JSON name both read
     * as isListen.
     */
    public boolean getIsListen() {
        return isListen;
    }

    public void setIsListen(boolean isListen) {
        this.isListen = isListen;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getPassengerUuid() {
        return passengerUuid;
    }

    public void setPassengerUuid(String passengerUuid) {
        this.passengerUuid = passengerUuid;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * An int flag, not a boolean: 1 means navigating and 0 means not.
     */
    public int getIsNavigation() {
        return isNavigation;
    }

    public void setIsNavigation(int isNavigation) {
        this.isNavigation = isNavigation;
    }

    public String getDispatchUuid() {
        return dispatchUuid;
    }

    public void setDispatchUuid(String dispatchUuid) {
        this.dispatchUuid = dispatchUuid;
    }
}
