/*
 * One row of the driver's order list, as emitted in pages by reqOrderList; it only carries values
 * and has no behaviour. Every numeric field is boxed, so a value the reply leaves out stays null
 * and needs a check before it is unboxed for arithmetic or comparison.
 */
package tcc.travel.driver.data.entity;

/**
 * 订单列表项
 */
public class OrderSummaryEntity {

    /**
     * 订单uuid
     */
    private String uuid;

    /**
     * 订单类型：1实时，2预约
     */
    private Integer typeTime;

    /**
     * 出发时间
     */
    private Long departTime;

    /**
     * 起点地址
     */
    private String originAddress;

    /**
     * 终点地址
     */
    private String destAddress;

    /**
     * 订单主状态
     */
    private Integer mainStatus;

    /**
     * 订单子状态
     */
    private Integer subStatus;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 司机端显示的订单费用
     */
    private Double drvTotalFare;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    /**
     * Returned exactly as stored, with no unit or time-zone conversion, so turning it into a
     * display time is up to the caller.
     */
    public Long getDepartTime() {
        return departTime;
    }

    public void setDepartTime(Long departTime) {
        this.departTime = departTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    /**
     * Main and sub status are separate codes; this class neither relates them to each other nor
     * maps them to labels.
     */
    public Integer getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(Integer mainStatus) {
        this.mainStatus = mainStatus;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * A Double, so it may be null and holds a binary floating-point value; round it for money
     * display instead of printing it raw.
     */
    public Double getDrvTotalFare() {
        return drvTotalFare;
    }

    public void setDrvTotalFare(Double drvTotalFare) {
        this.drvTotalFare = drvTotalFare;
    }
}
