/*
 * One carpool line from an origin city and business district to a destination city and district,
 * with its fare and seat count. It only stores values. The fare and seat fields are boxed, so
 * either may be null when the data leaves it out.
 */
package tcc.travel.driver.data.entity;

/**
 * 拼车线路
 */
public class RouteEntity {

    /**
     * 线路uuid
     */
    private String uuid;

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
     * 线路费用
     */
    private Double routeFare;

    /**
     * 座位数
     */
    private Integer seat;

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
     * A Double fare: totals built from it need explicit rounding, since binary floating point
     * cannot hold most decimal amounts exactly.
     */
    public Double getRouteFare() {
        return routeFare;
    }

    public void setRouteFare(Double routeFare) {
        this.routeFare = routeFare;
    }

    /**
     * Boxed Integer: compare it with equals, or unbox it after a null check, since == on two
     * Integers compares identity outside the small cached range.
     */
    public Integer getSeat() {
        return seat;
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }
}
