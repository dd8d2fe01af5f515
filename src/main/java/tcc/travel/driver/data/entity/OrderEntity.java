/*
 * Holds the full detail of one order in public fields: status codes, times, both endpoints with
 * coordinates, the passenger, the fare breakdown, settlement and permission flags, and free text.
 * Being Serializable, with the nested PassengerBean also Serializable, it can be written out as a
 * whole. Most fields are boxed and stay null when unset; overTime is a primitive int and reads 0.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 订单详情，接口和推送（SocketData.orderDetailBean）共用。OrderVO 通过 JSON 往返读取同名属性。
 */
public class OrderEntity implements Serializable {

    /**
     * Serialization version id; changing it makes orders serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单uuid
     */
    public String uuid;

    /**
     * 业务线uuid，用于计价规则页
     */
    public String busiUuid;

    /**
     * 订单类型：1 实时，2 预约
     */
    public Integer typeTime;

    /**
     * 订单主状态：10 派单中，20 进行中，30 待支付，40 已支付，90 已取消
     */
    public Integer mainStatus;

    /**
     * 订单子状态，如 20100 未出发、20200 去接乘客、20300 到达上车点、20400 乘客上车、20500 到达目的地
     */
    public Integer subStatus;

    /**
     * 支付状态：200 待支付，400 已支付
     */
    public Integer payStatus;

    /**
     * 出发时间
     */
    public Long departTime;

    /**
     * 起点
     */
    public String originAddress;
    public String originAddressDetail;
    /**
     * Coordinates are boxed Doubles and may be null; check both before building a map point.
     */
    public Double originLat;
    public Double originLng;

    /**
     * 终点
     */
    public String destAddress;
    public String destAddressDetail;
    /**
     * The destination coordinates, like the origin pair, stay null when unset.
     */
    public Double destLat;
    public Double destLng;

    /**
     * 乘客信息
     */
    public PassengerBean passenger;

    /**
     * 订单总费用
     */
    public Double totalFare;

    /**
     * 司机端显示的费用（含取消费）
     */
    public Double drvTotalFare;

    /**
     * 抽成
     */
    public Double pumpinFare;

    /**
     * 补贴
     */
    public Double subsidyFare;

    /**
     * 调度费
     */
    public Double tip;

    /**
     * 结算方式：1 线上支付，2、3 收取现金
     */
    public Integer isPumping;

    /**
     * 是否可催款：1 可以
     */
    public Integer canHurryPay;

    /**
     * 是否可出发接乘客：1 可以
     */
    public Integer canPickUp;

    /**
     * 乘客下车已久，不能再直接联系：1 是
     */
    public int overTime;

    /**
     * 计价方式：1 司机输入实收，2 系统计价（待计价，显示预估账）
     */
    public Integer fareType;

    /**
     * 取消原因
     */
    public String cancelReason;

    /**
     * 乘客备注
     */
    public String remark;

    /**
     * 新订单播报内容
     */
    public String report;

    /**
     * 乘客信息
     */
    public static class PassengerBean implements Serializable {

        /**
         * Version id for the nested passenger bean, which is serialized together with its order.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 头像地址
         */
        public String face;

        /**
         * 手机号
         */
        public String mobile;
    }

}
