/*
 * One location sample along an order's route, stored through LitePal because it extends
 * DataSupport, so its fields map to table columns and it can be saved and queried by uuid. Raw
 * location data and the derived per-segment figures sit side by side, and nothing here computes
 * the derived ones. They are only as current as the last setter call.
 */
package tcc.travel.driver.data.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.amap.api.maps.model.LatLng;
import org.litepal.crud.DataSupport;

/**
 * 逐点累计里程时的一个定位点。经纬度和精度、时间来自定位，其余字段由 LineCalculateImpl 计算填入。
 */
public class PointEntity extends DataSupport {

    /**
     * 订单uuid
     */
    private String uuid;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * 定位精度（米）
     */
    private float accuracy;

    /**
     * 定位时间（毫秒）
     */
    private long loctime;

    /**
     * 距上一个有效点的时间（毫秒）
     */
    private long duration;

    /**
     * 距上一个有效点的距离（米）
     */
    private float distance;

    /**
     * 距上一个有效点的平均速度（米/秒）
     */
    private float avgSpeed;

    /**
     * 到此点为止的累计里程（米）
     */
    private float totalDistance;

    /**
     * 是否为有效点
     */
    private boolean valid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public long getLoctime() {
        return loctime;
    }

    public void setLoctime(long loctime) {
        this.loctime = loctime;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Duration and distance are what avgSpeed is derived from: 50 m over 10000 ms gives 5 m/s.
     * This class does not do that division, so whoever sets one value must keep the other two
     * consistent.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    /**
     * A running sum in metres: if the previous valid point has 1200 and this segment's distance is
     * 50, this point should carry 1250.
     */
    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Primitive boolean, so a point saved without a call to setValid is stored as not valid.
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Excluded from fastjson serialization so the JSON carries only lat and lng. A new LatLng is
     * built from the stored pair on every call.
     */
    @JSONField(serialize = false)
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }
}
