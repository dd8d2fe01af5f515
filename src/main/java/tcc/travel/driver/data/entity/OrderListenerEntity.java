/*
 * Plain holder for the driver's order-listening choice, with no logic of its own. remindType is a
 * primitive int and so reads 0 when never set. The two time bounds are boxed Longs so that null
 * can stand for no limit.
 */
package tcc.travel.driver.data.entity;

/**
 * 听单设置
 */
public class OrderListenerEntity {

    /**
     * 听单类型，取值见 RemindType
     */
    private int remindType;

    /**
     * 预约单开始时间，为空时不限制
     */
    private Long startTime;

    /**
     * 预约单结束时间，为空时不限制
     */
    private Long endTime;

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
