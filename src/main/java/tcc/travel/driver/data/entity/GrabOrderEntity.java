/*
 * Describes one carpool order the driver may grab: the route between two cities and their areas,
 * the departure time, the seat counts, the number of passengers, the route and its fare, and the
 * order type. It is a plain bean, and every field is boxed, so anything absent stays null.
 */
package tcc.travel.driver.data.entity;

/**
 * 可抢的拼车订单。属性名与 GrabOrderVO 的 JSONField 名一致。
 */
public class GrabOrderEntity {

    /**
     * 订单ID
     */
    private String uuid;

    /**
     * 出发城市
     */
    private String originCity;

    /**
     * 出发城市区域
     */
    private String originBuscircle;

    /**
     * 目的城市
     */
    private String destCity;

    /**
     * 目的城市区域
     */
    private String destBuscircle;

    /**
     * 出发时间
     */
    private Long deparTime;

    /**
     * 余座数
     */
    private Integer resSeat;

    /**
     * 总座数
     */
    private Integer seat;

    /**
     * 抢单人数
     */
    private Integer pasNum;

    /**
     * 线路UUID
     */
    private String routeUuid;

    /**
     * 线路费用
     */
    private Double routeFare;

    /**
     * 订单类型
     */
    private Integer typeTime;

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
     * Unboxing a null departure time into a long throws a NullPointerException.
     */
    public Long getDeparTime() {
        return deparTime;
    }

    public void setDeparTime(Long deparTime) {
        this.deparTime = deparTime;
    }

    /**
     * resSeat and seat are stored independently; nothing here keeps the remaining count at or
     * below the total.
     */
    public Integer getResSeat() {
        return resSeat;
    }

    public void setResSeat(Integer resSeat) {
        this.resSeat = resSeat;
    }

    public Integer getSeat() {
        return seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    /**
     * This class does not tie pasNum to either seat count.
     */
    public Integer getPasNum() {
        return pasNum;
    }

    public void setPasNum(Integer pasNum) {
        this.pasNum = pasNum;
    }

    public String getRouteUuid() {
        return routeUuid;
    }

    public void setRouteUuid(String routeUuid) {
        this.routeUuid = routeUuid;
    }

    /**
     * Returned as stored, with no rounding; being a Double, a value such as 0.1 is not held
     * exactly.
     */
    public Double getRouteFare() {
        return routeFare;
    }

    public void setRouteFare(Double routeFare) {
        this.routeFare = routeFare;
    }

    /**
     * typeTime is kept as a raw Integer; there are no constants or checks for its values here.
     */
    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }
}
