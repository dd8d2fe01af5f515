/*
 * Holds one row of the order list, copied from OrderSummaryEntity by a JSON round trip, with
 * getters that turn missing text or numbers into display defaults.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;

import tcc.travel.driver.data.entity.OrderSummaryEntity;

/**
 * 订单列表中的一项
 */
public class OrderSummaryVO {

    /**
     * 订单uuid
     */
    public String uuid;

    /**
     * 订单类型：1 实时，2 预约
     */
    public Integer typeTime;

    /**
     * 出发时间
     */
    public Long departTime;

    public String originAddress;

    public String destAddress;

    /**
     * 订单主状态
     */
    public Integer mainStatus;

    /**
     * 订单子状态
     */
    public Integer subStatus;

    /**
     * 支付状态：200 待支付
     */
    public Integer payStatus;

    /**
     * 司机端显示的订单费用
     */
    public Double drvTotalFare;

    /**
     * A null entity gives an empty object.
     */
    public static OrderSummaryVO createFrom(OrderSummaryEntity entity) {
        if (entity == null) {
            return new OrderSummaryVO();
        } else {
            // Fields are matched by name: entity properties with no field here are dropped, and
            // fields the entity lacks stay null.
            return JSON.parseObject(JSON.toJSONString(entity), OrderSummaryVO.class);
        }
    }

    /**
     * Returns a primitive so callers never unbox a null; the null case is left to TypeUtil.
     */
    public long getDepartTime() {
        return TypeUtil.getValue(departTime);
    }

    /**
     * Null addresses pass through TypeUtil so the list can bind them directly.
     */
    public String getOriginAddress() {
        return TypeUtil.getValue(originAddress);
    }

    public String getDestAddress() {
        return TypeUtil.getValue(destAddress);
    }

    /**
     * 费用加单位，如“25.5元”；没有费用时按 0 显示。
     */
    public String getStrFare() {
        return NumberUtil.getFormatValue(TypeUtil.getValue(drvTotalFare)) + "元";
    }

}
