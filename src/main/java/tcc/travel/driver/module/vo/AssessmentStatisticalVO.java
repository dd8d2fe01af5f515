/*
 * Holds a driver's assessment statistics for display, built from an AssessmentEntity by a JSON
 * round trip. In that round trip, the JSONField names map the entity's property names onto these
 * fields. Two getters turn the nullable order rate and performance score into display strings
 * through NumberUtil.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.AssessmentEntity;

public class AssessmentStatisticalVO {

    /**
     * 订单数
     */
    @JSONField(name = "countConfirm")
    public int order_count;

    /**
     * 服务时长
     */
    @JSONField(name = "onserviceTime")
    public long service_time;

    /**
     * 累计里程
     */
    @JSONField(name = "onlineMileage")
    public String online_mileage;

    /**
     * 接单里程
     */
    public Double dispatchMileage;

    /**
     * 接单率
     */
    @JSONField(name = "successOrderRate")
    public Double order_probability;

    /**
     * 服务评分
     */
    @JSONField(name = "averageScore")
    public double average_score;

    /**
     * 投诉次数
     */
    @JSONField(name = "complainCnt")
    public int complaints_count;

    /**
     * 完成订单数
     */
    @JSONField(name = "countComplete")
    public int complete_order_count;

    /**
     * 接单收入
     */
    @JSONField(name = "income")
    public double income_recode;

    /**
     * 总收入
     */
    @JSONField(name = "totalIncome")
    public double order_recode;

    /**
     * Has no JSONField name, so the round trip fills it only from an entity property called
     * perfScore. Otherwise it stays null.
     */
    public Double perfScore;

    /**
     * 在线时长
     */
    @JSONField(name = "onlineTime")
    public long online_time;

    /**
     * 服务里程
     */
    @JSONField(name = "serviceMileage")
    public String service_mileage;

    /**
     * A null entity yields an instance with default values: 0 for numbers and null for the rest.
     * Otherwise the entity is serialized and parsed back, so only properties whose names match a
     * JSONField name or an unannotated field name are copied.
     */
    public static AssessmentStatisticalVO createFrom(AssessmentEntity entity) {
        if (entity == null) {
            return new AssessmentStatisticalVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), AssessmentStatisticalVO.class);
        }
    }


    /**
     * A null rate shows as "0%". Otherwise the value is formatted by NumberUtil with flag false,
     * and a percent sign is appended.
     */
    public String getStrOrderRate() {
        if (this.order_probability == null) {
            return "0%";
        }
        return NumberUtil.getFormatValue(order_probability, false) + "％";
    }

    /**
     * Formats perfScore with the same NumberUtil call as the rate, with flag false and no suffix.
     */
    public String getStrPerfScore() {
        return NumberUtil.getFormatValue(perfScore, false);
    }
}
