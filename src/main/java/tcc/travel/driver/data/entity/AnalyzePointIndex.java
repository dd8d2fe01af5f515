/*
 * LitePal record that links an order uuid to one stored AnalyzePoint. This lets the points
 * uploaded for an order be looked up by its uuid, one row per point.
 */
package tcc.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 订单上传过的一个轨迹点，查询时需用 find(..., true) 带出 point
 */
public class AnalyzePointIndex extends DataSupport {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 轨迹点
     */
    private AnalyzePoint point;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public AnalyzePoint getPoint() {
        return point;
    }

    public void setPoint(AnalyzePoint point) {
        this.point = point;
    }
}
