/*
 * Holds a home-page order summary in nullable boxed fields, copied by field name from a
 * HomePageOrderEntity through a JSON round trip. A null entity gives an all-null instance. Three
 * getters return the departure time and both addresses as long and String values through
 * TypeUtil.getValue.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.TypeUtil;

import com.alibaba.fastjson.JSON;

import tcc.travel.driver.data.entity.HomePageOrderEntity;

public class HomePageOrderVO {

    /** uuid */
    public String uuid;

    /** 实际乘车人数 */
    public String actualPasNum;

    /** 终点地址 */
    public String destAddress;

    /** 起点地址 */
    public String originAddress;

    /** 出发时间 */
    public Long deparTime;

    /** 订单类型 */
    public Integer typeTime;

    /** 行程类型 */
    public Integer typeTrip;

    /** 订单费用 */
    public Double totalFare;

    /** 订单子状态 */
    public Integer subStatus;

    public static HomePageOrderVO createFrom(HomePageOrderEntity entity) {
        if (entity == null) {
            return new HomePageOrderVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), HomePageOrderVO.class);
        }
    }

    /**
     * The getter name differs from the field name deparTime. The boxed Long is passed through
     * TypeUtil.getValue to produce a primitive long.
     */
    public long getDepartTime() {
        return TypeUtil.getValue(deparTime);
    }

    public String getOriginAddress() {
        return TypeUtil.getValue(originAddress);
    }

    public String getDestAddress() {
        return TypeUtil.getValue(destAddress);
    }

}
