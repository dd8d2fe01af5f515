/*
 * Represents a Serializable summary of a grabbable order: route endpoints by city and area,
 * departure time, seat counts, passengers grabbing, route id and fare. It is copied from a
 * GrabOrderEntity by a JSON round trip, in which JSONField names map entity properties such as
 * deparTime and routeFare onto these fields.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import tcc.travel.driver.data.entity.GrabOrderEntity;

public class GrabOrderVO implements Serializable {

    /**
     * 订单ID
     */
    @JSONField(name = "uuid")
    public String uuid;

    /**
     * 城市
     */
    @JSONField(name = "originCity")
    public String startCity;

    /**
     * 城市区域
     */
    @JSONField(name = "originBuscircle")
    public String startArea;

    /**
     * 城市
     */
    @JSONField(name = "destCity")
    public String endCity;

    /**
     * 城市区域
     */
    @JSONField(name = "destBuscircle")
    public String endArea;

    /**
     * 出发时间
     */
    @JSONField(name = "deparTime")
    public long time;

    /**
     * 余座数
     */
    @JSONField(name = "resSeat")
    public int resSeat;

    /**
     * 总座数
     */
    @JSONField(name = "seat")
    public int seat;

    /**
     * 抢单人数
     */
    @JSONField(name = "pasNum")
    public int pasNum;

    /**
     * 线路UUID
     */
    @JSONField(name = "routeUuid")
    public String routeUuid;

    /**
     * 线路费用
     */
    @JSONField(name = "routeFare")
    public double price;

    /**
     * Has no JSONField name, so only a same-named entity property fills it. Otherwise it stays 0.
     */
    public int typeTime;

    /**
     * A null entity returns a default instance with null strings and zero numbers.
     */
    public static GrabOrderVO createFrom(GrabOrderEntity entity) {
        if (entity == null) {
            return new GrabOrderVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), GrabOrderVO.class);
        }
    }

}
