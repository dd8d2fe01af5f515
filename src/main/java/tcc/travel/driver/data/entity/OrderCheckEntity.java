package tcc.travel.driver.data.entity;

/**
 * 抢单结果查询
 */
public class OrderCheckEntity {

    /**
     * 抢单结果：1 成功，2 失败，其它为未出结果
     */
    public Integer result;

    /**
     * 失败原因
     */
    public String failMsg;

    /**
     * 抢单成功时的订单详情
     */
    public OrderEntity orderDetail;

}
