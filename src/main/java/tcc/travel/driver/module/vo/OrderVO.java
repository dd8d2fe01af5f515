/*
 * Holds one order for the detail and trip pages and turns its raw codes into display text and
 * yes-or-no checks. The status tests all read subStatus and guard null first, because the Integer
 * fields are compared with int literals, which would unbox null and throw. Coordinate getters
 * build a LatLng only when both halves are present, and string getters fall back to empty text.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.Date;

import tcc.travel.driver.data.entity.OrderEntity;

/**
 * 订单详情。由 OrderEntity 通过 JSON 往返生成，同名属性直接拷贝。派单相关的 distribute、
 * redistribute、loops、loopCnt 及临时的计价信息不来自接口，由页面设置。可放进 Intent 和 Bundle。
 */
public class OrderVO implements Serializable {

    /**
     * Keeps serialized copies readable by this class as long as the value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 订单uuid
     */
    public String uuid;

    /**
     * 业务线uuid
     */
    public String busiUuid;

    /**
     * 订单类型：1 实时，2 预约
     */
    public Integer typeTime;

    /**
     * 订单主状态：30 待支付，40 已支付，90 已取消，其余看子状态
     */
    public Integer mainStatus;

    /**
     * 订单子状态：20100 未出发，20200 去接乘客，20300 到达上车点，20400 乘客上车，20500 到达目的地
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
     * Pickup place; getOriginLatLng needs both coordinates present.
     */
    public String originAddress;
    public String originAddressDetail;
    public Double originLat;
    public Double originLng;

    /**
     * Destination place; getDestLatLng needs both coordinates present.
     */
    public String destAddress;
    public String destAddressDetail;
    public Double destLat;
    public Double destLng;

    /**
     * 乘客信息
     */
    public PassengerVO passenger;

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
     * 计价方式：1 司机输入实收，2 系统计价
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
     * 是否为派单（需接受或拒绝），否则为抢单
     */
    private boolean distribute;

    /**
     * 是否为改派订单
     */
    private boolean redistribute;

    /**
     * 派单阶段数、阶段轮数，接单时回传
     */
    private Integer loops;
    /**
     * Boxed, so an unset value is null rather than 0.
     */
    private Integer loopCnt;

    /**
     * 回到行程中时不再累计中途里程
     */
    private boolean ignoreCenterMileage;

    /**
     * 司机输入实收前服务器给出的费用
     */
    private Double tempPrice;

    /**
     * A null entity gives an empty object, whose status fields are null.
     */
    public static OrderVO createFrom(OrderEntity entity) {
        // A JSON round trip copies every property whose name matches a field or setter here;
        // unmatched properties of the entity are dropped.
        if (entity == null) {
            return new OrderVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), OrderVO.class);
        }
    }

    public String getOriginAddress() {
        return TypeUtil.getValue(originAddress);
    }

    public String getDestAddress() {
        return TypeUtil.getValue(destAddress);
    }

    public String getBusiUuid() {
        return busiUuid;
    }

    /**
     * 坐标不全时返回 null
     */
    public LatLng getOriginLatLng() {
        if (originLat == null || originLng == null) {
            return null;
        }
        return new LatLng(originLat, originLng);
    }

    /**
     * 坐标不全时返回 null
     */
    public LatLng getDestLatLng() {
        if (destLat == null || destLng == null) {
            return null;
        }
        return new LatLng(destLat, destLng);
    }

    /**
     * 出发时间，如“05月20日 14:30”；没有时间时为空串。
     */
    public String getStrDepartTime() {
        // Zero and negative times count as missing, so a timestamp of 0 shows nothing instead of
        // the epoch.
        if (departTime == null || departTime <= 0) {
            return "";
        }
        return DateUtil.formatDate(new Date(departTime), "MM月dd日 HH:mm");
    }

    /**
     * 调度费，没有或不大于 0 时为空串。
     */
    public String getStrTip() {
        if (tip == null || tip <= 0) {
            return "";
        }
        // Only positive tips reach the formatter; no unit is appended.
        return NumberUtil.getFormatValue(tip);
    }

    /**
     * Empty text when the order has no passenger; otherwise the suffix as PassengerVO computes it.
     */
    public String getPassengerPhoneEnd() {
        return passenger == null ? "" : passenger.getPassengerPhoneEnd();
    }

    /**
     * 取消方，按取消后的子状态区分：901xx 乘客，902xx 司机，903xx 客服，90301 为系统关闭。
     */
    public String getCancelObject() {
        if (subStatus == null) {
            return "";
        }
        // Checked before the division, because 90301 / 100 is 903 and would otherwise be reported
        // as customer service.
        if (subStatus == 90301) {
            return "系统";
        }
        // Integer division drops the last two digits, so 90203 / 100 = 902 gives 司机; codes outside
        // the three ranges give an empty string.
        switch (subStatus / 100) {
            case 901:
                return "乘客";
            case 902:
                return "司机";
            case 903:
                return "客服";
            default:
                return "";
        }
    }

    /**
     * 乘客上车之前（未出发、到达上车点）可以取消订单。
     */
    public boolean showCancelBtn() {
        // The null check must come first: comparing a null Integer with an int literal unboxes it
        // and throws NullPointerException.
        return subStatus != null && (subStatus == 20100 || subStatus == 20300);
    }

    /**
     * 系统计价的订单到达目的地后显示预估账，否则由司机输入实收。
     */
    public boolean isNeedCalculate() {
        // Null or any value other than 2 means the driver enters the amount received.
        return fareType != null && fareType == 2;
    }

    /**
     * 已接单但还没出发去接乘客
     */
    public boolean isOrderWaitBegin() {
        return subStatus != null && subStatus == 20100;
    }

    /**
     * 去接乘客、到达上车点或乘客已上车
     */
    public boolean isOrderOngoing() {
        // 20100 (not yet set out) and 20500 (at destination) are excluded, so an order is never
        // both waiting to begin and ongoing.
        return subStatus != null
                && (subStatus == 20200 || subStatus == 20300 || subStatus == 20400);
    }

    /**
     * Read with get rather than is; these page-set flags are false on a new object until set.
     */
    public boolean getDistribute() {
        return distribute;
    }

    public void setDistribute(boolean distribute) {
        this.distribute = distribute;
    }

    public boolean getRedistribute() {
        return redistribute;
    }

    public void setRedistribute(boolean redistribute) {
        this.redistribute = redistribute;
    }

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

    public boolean isIgnoreCenterMileage() {
        return ignoreCenterMileage;
    }

    public void setIgnoreCenterMileage(boolean ignoreCenterMileage) {
        this.ignoreCenterMileage = ignoreCenterMileage;
    }

    public Double getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(Double tempPrice) {
        this.tempPrice = tempPrice;
    }

}
