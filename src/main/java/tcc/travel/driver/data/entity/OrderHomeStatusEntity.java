/*
 * Plain holder for the in-progress order that the home-status request returns. It carries an id,
 * two status codes and the order's time type, exposed through getters and setters. The three codes
 * are boxed Integers, so a value the reply leaves out reads as null rather than 0, and unboxing it
 * without a check throws a NullPointerException.
 */
package tcc.travel.driver.data.entity;

/**
 * 首页查询的进行中订单状态，无进行中订单时 orderUuid 为空
 */
public class OrderHomeStatusEntity {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 订单主状态
     */
    private Integer mainStatus;

    /**
     * 订单子状态
     */
    private Integer subStatus;

    /**
     * 订单类型：1实时，2预约
     */
    private Integer typeTime;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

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

    public Integer getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(Integer typeTime) {
        this.typeTime = typeTime;
    }
}
