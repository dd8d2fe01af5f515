/*
 * Carries one row of the carpool order list as a plain bean: values go in through the setters and
 * come back unchanged through the getters, with no checks, defaults or derived values. Every field
 * is a boxed type, so anything never set stays null and must be checked before unboxing.
 */
package tcc.travel.driver.data.entity;

/**
 * 拼车订单列表项
 */
public class CarpoolOrderSummaryEntity {

    /**
     * 行程uuid
     */
    private String uuid;

    /**
     * 出发城市
     */
    private String originCity;

    /**
     * 目的城市
     */
    private String destCity;

    /**
     * 出发时间
     */
    private Long deparTime;

    /**
     * 总座位数
     */
    private Integer seat;

    /**
     * 余座数
     */
    private Integer resSeat;

    /**
     * 行程收入
     */
    private Double totalFare;

    /**
     * 订单主状态
     */
    private Integer mainStatus;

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

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    /**
     * Returns the stored Long as is; auto-unboxing a null result into a long throws a
     * NullPointerException.
     */
    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    public Integer getSeat() {
        return seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    /**
     * No rule here ties resSeat to seat; any pair of values is kept exactly as given.
     */
    public Integer getResSeat() {
        return resSeat;
    }

    public void setResSeat(Integer resSeat) {
        this.resSeat = resSeat;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * Main and sub status are stored separately and are never checked against each other.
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
}
