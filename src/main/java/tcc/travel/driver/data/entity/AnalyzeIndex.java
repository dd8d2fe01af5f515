/*
 * LitePal record that stores the trip distance reported for one order uuid. As a DataSupport
 * subclass, its private fields are the persisted columns, and the accessors only read and write
 * them.
 */
package tcc.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 订单索引：订单uuid及最终上传的总距离
 */
public class AnalyzeIndex extends DataSupport {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 最终上传的总距离（米），未上传时为空
     */
    private Integer tripDistance;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public Integer getTripDistance() {
        return tripDistance;
    }

    public void setTripDistance(Integer tripDistance) {
        this.tripDistance = tripDistance;
    }
}
