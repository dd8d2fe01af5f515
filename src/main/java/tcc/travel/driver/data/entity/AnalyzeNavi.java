/*
 * LitePal record of one navigation sample for an order: the position at that time, the target
 * point and an int tag id. The full constructor fills every column at once, ready to save. The
 * no-argument constructor leaves the uuid null and the numbers at 0. The getters and setters only
 * read and write the fields.
 */
package tcc.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 一次导航结果：当时所在位置和导航目标点
 */
public class AnalyzeNavi extends DataSupport {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 记录时间
     */
    private long time;

    /**
     * 当前位置
     */
    private double curLat;

    /**
     * Pairs with curLat. Both are primitive doubles, so an unset position reads as 0.0 rather than
     * null.
     */
    private double curLng;

    /**
     * 目标位置
     */
    private double targetLat;

    /**
     * Pairs with targetLat and has the same 0.0 default.
     */
    private double targetLng;

    /**
     * 标记id
     */
    private int tagId;

    public AnalyzeNavi() {
    }

    /**
     * Arguments go straight into the fields in the order given, with latitude before longitude for
     * both points.
     */
    public AnalyzeNavi(String orderUuid, long time, double curLat, double curLng,
                       double targetLat, double targetLng, int tagId) {
        this.orderUuid = orderUuid;
        this.time = time;
        this.curLat = curLat;
        this.curLng = curLng;
        this.targetLat = targetLat;
        this.targetLng = targetLng;
        this.tagId = tagId;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getCurLat() {
        return curLat;
    }

    public void setCurLat(double curLat) {
        this.curLat = curLat;
    }

    public double getCurLng() {
        return curLng;
    }

    public void setCurLng(double curLng) {
        this.curLng = curLng;
    }

    public double getTargetLat() {
        return targetLat;
    }

    public void setTargetLat(double targetLat) {
        this.targetLat = targetLat;
    }

    public double getTargetLng() {
        return targetLng;
    }

    public void setTargetLng(double targetLng) {
        this.targetLng = targetLng;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
