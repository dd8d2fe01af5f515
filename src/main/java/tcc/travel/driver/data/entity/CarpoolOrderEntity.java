/*
 * Plain bean describing one carpool trip, from route endpoints and timing to seat counts, fare,
 * status codes and the passenger OrderEntity list. Nothing here keeps resSeat within seat or
 * derives it from pasOrderList, so the three can disagree, and readers must check them for
 * consistency. Every scalar is boxed and may be null.
 */
package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * 拼车行程详情
 */
public class CarpoolOrderEntity {

    /**
     * 行程uuid
     */
    private String uuid;

    /**
     * 线路uuid
     */
    private String routeUuid;

    /**
     * 出发城市
     */
    private String originCity;

    /**
     * 出发商圈
     */
    private String originBuscircle;

    /**
     * 目的城市
     */
    private String destCity;

    /**
     * 目的商圈
     */
    private String destBuscircle;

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
     * 线路费用
     */
    private Double fare;

    /**
     * 订单类型：1实时，2预约
     */
    private Integer typeTime;

    /**
     * 订单主状态
     */
    private Integer mainStatus;

    /**
     * 订单子状态
     */
    private Integer subStatus;

    /**
     * 行程内的乘客订单
     */
    private List<OrderEntity> pasOrderList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRouteUuid() {
        return routeUuid;
    }

    public void setRouteUuid(String routeUuid) {
        this.routeUuid = routeUuid;
    }

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public String getOriginBuscircle() {
        return originBuscircle;
    }

    public void setOriginBuscircle(String originBuscircle) {
        this.originBuscircle = originBuscircle;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestBuscircle() {
        return destBuscircle;
    }

    public void setDestBuscircle(String destBuscircle) {
        this.destBuscircle = destBuscircle;
    }

    /**
     * A boxed Long with no unit fixed here; compare it only with values from the same source.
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
     * For example, seat 4 with resSeat 1 means three seats are taken, but this class never
     * computes or checks that difference.
     */
    public Integer getResSeat() {
        return resSeat;
    }

    public void setResSeat(Integer resSeat) {
        this.resSeat = resSeat;
    }

    public Double getFare() {
        return fare;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    /**
     * Only 1 and 2 are documented, but the setter accepts any Integer, including null, unchanged.
     */
    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }

    /**
     * Main and sub status are stored independently; no pairing between them is enforced here.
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

    /**
     * Returns the stored list itself, so adding or removing passenger orders through it changes
     * this trip.
     */
    public List<OrderEntity> getPasOrderList() {
        return pasOrderList;
    }

    public void setPasOrderList(List<OrderEntity> pasOrderList) {
        this.pasOrderList = pasOrderList;
    }
}
