/*
 * Summarizes one order for the home page: addresses, departure time, order and trip type, fare,
 * sub status and the actual passenger count. It is a plain bean whose boxed or string fields stay
 * null when unset.
 */
package tcc.travel.driver.data.entity;

/**
 * 首页订单摘要
 */
public class HomePageOrderEntity {

    /**
     * uuid
     */
    private String uuid;

    /**
     * 实际乘车人数
     */
    private String actualPasNum;

    /**
     * 终点地址
     */
    private String destAddress;

    /**
     * 起点地址
     */
    private String originAddress;

    /**
     * 出发时间
     */
    private Long deparTime;

    /**
     * 订单类型
     */
    private Integer typeTime;

    /**
     * 行程类型
     */
    private Integer typeTrip;

    /**
     * 订单费用
     */
    private Double totalFare;

    /**
     * 订单子状态
     */
    private Integer subStatus;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The passenger count is held as a String, unlike the Integer counts in GrabOrderEntity, so
     * parse it before doing arithmetic; a null or non-numeric value makes Integer.parseInt throw.
     */
    public String getActualPasNum() {
        return actualPasNum;
    }

    public void setActualPasNum(String actualPasNum) {
        this.actualPasNum = actualPasNum;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    /**
     * typeTime and typeTrip are raw Integers with no checks here; read them behind a null check.
     */
    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    public Integer getTypeTrip() {
        return typeTrip;
    }

    public void setTypeTrip(Integer typeTrip) {
        this.typeTrip = typeTrip;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * Only the sub status is kept, with no main status alongside it.
     */
    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }
}
