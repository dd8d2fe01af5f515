/*
 * Holds home-screen data: completed order count, income, online time, the current order, the
 * dispatch log and the system time. It is copied from a HomeEntity by a JSON round trip. getList
 * exposes the single current order as a list, and the string getters format income and online
 * time.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.data.entity.HomeEntity;

public class HomePageVO {

    /**
     * HOUR counts seconds, so 1000 * HOUR is the number of milliseconds in an hour.
     */
    private static final int HOUR = 3600;
    private static final int MINUTE = 60;

    /**
     * 接单订单量
     */
    @JSONField(name = "countComplete")
    public  Integer orderCount;

    /**
     * 接单收入量
     */
    @JSONField(name = "income")
    public  Double orderIncome;

    /**
     * 在线时长
     */
    @JSONField(name = "onWorkTime")
    public Long onlineTime;

    public OrderVO orderDetailBean;

    public DispatchVO driverDispatchLog;

    public Long systemTime;

    public static HomePageVO createFrom(HomeEntity entity) {
        if (entity == null) {
            return new HomePageVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), HomePageVO.class);
        }
    }

    /**
     * Always returns a new list, never null, holding zero or one element depending on whether
     * orderDetailBean is set.
     */
    public List<OrderVO> getList() {
        List<OrderVO> list = new ArrayList<>();
        if (orderDetailBean != null) {
            list.add(orderDetailBean);
        }
        return list;
    }


//接单收入
    public String getStrOrderIncome() {
        return NumberUtil.getFormatValue(orderIncome);
    }

    public String getStrOnlineTime() {
     //在线时长以小时展示，如1.2小时
        if (onlineTime==null || onlineTime < 1000) {
            return "";
        }

        // onlineTime is read as milliseconds, and values under 1000 have already returned "". For
        // example, 4,320,000 / 3,600,000 = 1.2 gives "1.2小时". "#.#" keeps at most one decimal, so
        // 3,600,000 gives "1小时" and 1,000 rounds to "0小时".
        double time=onlineTime*1.0/(1000*HOUR);

        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(time)+"小时";
    }

}
