/*
 * Mutable holder with public fields and no methods, so whoever fills it assigns values directly.
 * Primitive fields read 0 and object fields null until set, and the same instance can be changed
 * between reports.
 */
package tcc.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;

/**
 * 订单进行中要随位置上报的信息。设置后，上报的坐标、里程、时间和速度都取自这里。
 */
public class UploadOrderEntity {

    public String orderUuid;

    public String passengerUuid;

    /**
     * 订单里程（公里）
     */
    public double mileage;

    /**
     * 上报时间
     */
    public long uploadTime;

    /**
     * 订单子状态
     */
    public int orderStatus;

    /**
     * 速度
     */
    public double speed;

    /**
     * 是否在导航中：1 是，0 否
     */
    public int isNavigation;

    /**
     * 当前位置，覆盖最近一次定位的坐标
     */
    public LatLng currentPoint;

    /**
     * 定位时间，覆盖最近一次定位的时间
     */
    public long timeStamp;

    /**
     * 方向角，覆盖最近一次定位的方向
     */
    public double angle;

}
