/*
 * LitePal record for one location fix: coordinates, speed, bearing and fix time.
 * AnalyzePointIndex, AnalyzeRequest and AnalyzeResult refer to these records, singly or in lists.
 */
package tcc.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 一个轨迹点
 */
public class AnalyzePoint extends DataSupport {

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * 速度
     */
    private float speed;

    /**
     * 方向角
     */
    private float bearing;

    /**
     * 定位时间
     */
    private long time;

    /**
     * All fields are primitives, so a point that was never filled reads 0 for every value, the
     * same as a real fix at 0,0.
     */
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

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
