/*
 * LitePal record of one correction request for an order: when it was made and which AnalyzePoint
 * list it sent. Its tag is a String here and in AnalyzeResult, while AnalyzeNavi uses an int tag,
 * so the two kinds of tag cannot be compared directly.
 */
package tcc.travel.driver.data.entity;

import java.util.List;
import org.litepal.crud.DataSupport;

/**
 * 一次纠偏请求，用 orderUuid 和 tagId 与结果配对
 */
public class AnalyzeRequest extends DataSupport {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 请求标记
     */
    private String tagId;

    /**
     * 请求时间
     */
    private long queryTime;

    /**
     * 请求的轨迹点
     */
    private List<AnalyzePoint> pointList;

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

    public List<AnalyzePoint> getPointList() {
        return pointList;
    }

    public void setPointList(List<AnalyzePoint> pointList) {
        this.pointList = pointList;
    }
}
