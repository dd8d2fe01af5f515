/*
 * Holds a driver evaluation summary: overall and recent average scores, successful order count,
 * recent comments, service tags and per-star score counts. It is copied from an EvaluateEntity by
 * a JSON round trip, with the JSONField names mapping the entity's properties onto these fields.
 * getMaxScore delegates to the star-count object.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import tcc.travel.driver.data.entity.AndaCommentEntity;
import tcc.travel.driver.data.entity.CommonStarCountDtoEntity;
import tcc.travel.driver.data.entity.EvaluateEntity;

public class EvaluationVO implements Serializable{


    /**
     * The fixed serialVersionUID keeps previously serialized instances readable for as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 2997586441855388778L;

    /**
     * 累计评分
     */
    @JSONField(name="allAvgScore")
    public double cumulativeScore;

    /**
     * 平均评分
     */
    @JSONField(name="recentAvgScore")
    public double averageScore;

    /**
     * 累计订单
     */
    @JSONField(name = "successOrderCnt")
    public int cumulativeOrder;

    /**
     * 最近订单评价
     */
    public List<AndaCommentEntity> orderRateContentBeans;

    /**
     * 服务标签
     */
    @JSONField(name = "tagBeans")
    public List<TagVO> tags;

    /**
     * 驾驶员评分统计
     */
    @JSONField(name = "driverScoreCntBean")
    public CommonStarCountDtoEntity commonStarCountDto;

    /**
     * A null entity gives scores and order count of 0 and null lists and star counts, so
     * getMaxScore then returns 1.
     */
    public static EvaluationVO createFrom(EvaluateEntity entity) {
        if (entity == null) {
            return new EvaluationVO();
        } else {
            return JSON.parseObject(JSON.toJSONString(entity), EvaluationVO.class);
        }
    }



    /**
     * Returns 1 when commonStarCountDto is null. Otherwise it returns whatever that object reports
     * as its own maximum.
     */
    public int getMaxScore() {
        if (commonStarCountDto == null) {
            return 1;
        }
        return commonStarCountDto.getMaxScore();
    }
}
