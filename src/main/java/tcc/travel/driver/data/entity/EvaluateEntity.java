/*
 * Aggregates a driver's ratings: two average scores, the completed order count, recent comments,
 * service tags and per-star counts. Values go in and out through plain accessors, and the nested
 * lists and star-count object are held by reference. Serializable is imported for TagBean only;
 * the outer class does not implement it.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 司机评价统计。属性名与 EvaluationVO 的 JSONField 名一致，转换靠 JSON 往返。
 */
public class EvaluateEntity {

    /**
     * 累计评分
     */
    private Double allAvgScore;

    /**
     * 近期平均评分
     */
    private Double recentAvgScore;

    /**
     * 累计订单
     */
    private Integer successOrderCnt;

    /**
     * 最近订单评价
     */
    private List<AndaCommentEntity> orderRateContentBeans;

    /**
     * 服务标签
     */
    private List<TagBean> tagBeans;

    /**
     * 驾驶员评分统计
     */
    private CommonStarCountDtoEntity driverScoreCntBean;

    public Double getAllAvgScore() {
        return allAvgScore;
    }

    public void setAllAvgScore(Double allAvgScore) {
        this.allAvgScore = allAvgScore;
    }

    public Double getRecentAvgScore() {
        return recentAvgScore;
    }

    public void setRecentAvgScore(Double recentAvgScore) {
        this.recentAvgScore = recentAvgScore;
    }

    public Integer getSuccessOrderCnt() {
        return successOrderCnt;
    }

    public void setSuccessOrderCnt(Integer successOrderCnt) {
        this.successOrderCnt = successOrderCnt;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it alter this entity.
     */
    public List<AndaCommentEntity> getOrderRateContentBeans() {
        return orderRateContentBeans;
    }

    public void setOrderRateContentBeans(List<AndaCommentEntity> orderRateContentBeans) {
        this.orderRateContentBeans = orderRateContentBeans;
    }

    public List<TagBean> getTagBeans() {
        return tagBeans;
    }

    public void setTagBeans(List<TagBean> tagBeans) {
        this.tagBeans = tagBeans;
    }

    /**
     * Stays null if never set, so check it before calling getMaxScore on it.
     */
    public CommonStarCountDtoEntity getDriverScoreCntBean() {
        return driverScoreCntBean;
    }

    public void setDriverScoreCntBean(CommonStarCountDtoEntity driverScoreCntBean) {
        this.driverScoreCntBean = driverScoreCntBean;
    }

    /**
     * 乘客给出的服务标签。TagVO 把 title 映射到同名属性。
     */
    public static class TagBean implements Serializable {

        /**
         * Version id for Java serialization of a tag; changing it makes tags serialized earlier
         * unreadable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 标签名称
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
