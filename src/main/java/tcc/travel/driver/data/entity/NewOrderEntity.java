/*
 * Carries a newly found order: its uuid, two dispatch counters and, optionally, the full details.
 */
package tcc.travel.driver.data.entity;

/**
 * 轮询到的新订单
 */
public class NewOrderEntity {

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 派单阶段数
     */
    private Integer loops;

    /**
     * 阶段轮数
     */
    private Integer loopCnt;

    /**
     * 订单详情，可能为空
     */
    private OrderEntity orderDetailBean;

    /**
     * orderUuid is set independently of orderDetailBean, so it can be read even when the details
     * are null; nothing checks that the two agree.
     */
    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    /**
     * loops and loopCnt are boxed and unchecked, so either may be null.
     */
    public Integer getLoops() {
        return loops;
    }

    public void setLoops(Integer loops) {
        this.loops = loops;
    }

    public Integer getLoopCnt() {
        return loopCnt;
    }

    public void setLoopCnt(Integer loopCnt) {
        this.loopCnt = loopCnt;
    }

    public OrderEntity getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderEntity orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }
}
