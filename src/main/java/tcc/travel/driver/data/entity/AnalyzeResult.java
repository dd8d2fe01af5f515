/*
 * LitePal record of one correction response for an order, matched to its AnalyzeRequest by the
 * same orderUuid and String tagId. The numeric fields are primitives, so a record whose numbers
 * were never set reads a distance of 0, counts of 0 and keyPoint false. Check error before
 * trusting distance. linkList and error are objects and stay null unless they are set.
 */
package tcc.travel.driver.data.entity;

import java.util.List;
import org.litepal.crud.DataSupport;

/**
 * 一次纠偏结果，成功时带纠偏后的点，失败时只有 error
 */
public class AnalyzeResult extends DataSupport {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 请求标记
     */
    private String tagId;

    /**
     * 结果返回时间
     */
    private long queryTime;

    /**
     * 纠偏距离
     */
    private int distance;

    /**
     * 纠偏前点数量
     */
    private int pointsCount;

    /**
     * 纠偏后点数量
     */
    private int linkCount;

    /**
     * 是否是关键点（该批里程已累计）
     */
    private boolean keyPoint;

    /**
     * 纠偏错误信息
     */
    private String error;

    /**
     * 纠偏后的点
     */
    private List<AnalyzePoint> linkList;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    /**
     * Distance is an int, so any fractional value has to be rounded before setDistance.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPointsCount() {
        return pointsCount;
    }

    public void setPointsCount(int pointsCount) {
        this.pointsCount = pointsCount;
    }

    public int getLinkCount() {
        return linkCount;
    }

    public void setLinkCount(int linkCount) {
        this.linkCount = linkCount;
    }

    /**
     * Defaults to false, so a result counts as a key point only after setKeyPoint(true).
     */
    public boolean isKeyPoint() {
        return keyPoint;
    }

    public void setKeyPoint(boolean keyPoint) {
        this.keyPoint = keyPoint;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<AnalyzePoint> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<AnalyzePoint> linkList) {
        this.linkList = linkList;
    }
}
