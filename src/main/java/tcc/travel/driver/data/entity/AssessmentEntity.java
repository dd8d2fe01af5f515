/*
 * Plain bean holding one set of assessment figures: order counts, times, mileages, rates, scores,
 * complaints and income. Every field is boxed, so a figure missing from the source stays null
 * rather than 0, and callers must null-check before unboxing. onlineMileage and serviceMileage are
 * Strings while dispatchMileage is a Double, so the three cannot be combined without parsing.
 * Renaming a field or accessor changes the JSON property name and breaks the round-trip
 * conversion.
 */
package tcc.travel.driver.data.entity;

/**
 * 考核统计。属性名与 AssessmentStatisticalVO 的 JSONField 名一致，转换靠 JSON 往返。
 */
public class AssessmentEntity {

    /**
     * 订单数
     */
    private Integer countConfirm;

    /**
     * 服务时长
     */
    private Long onserviceTime;

    /**
     * 累计里程
     */
    private String onlineMileage;

    /**
     * 接单里程
     */
    private Double dispatchMileage;

    /**
     * 接单率
     */
    private Double successOrderRate;

    /**
     * 服务评分
     */
    private Double averageScore;

    /**
     * 投诉次数
     */
    private Integer complainCnt;

    /**
     * 完成订单数
     */
    private Integer countComplete;

    /**
     * 接单收入
     */
    private Double income;

    /**
     * 总收入
     */
    private Double totalIncome;

    /**
     * 绩效分
     */
    private Double perfScore;

    /**
     * 在线时长
     */
    private Long onlineTime;

    /**
     * 服务里程
     */
    private String serviceMileage;

    public Integer getCountConfirm() {
        return countConfirm;
    }

    public void setCountConfirm(Integer countConfirm) {
        this.countConfirm = countConfirm;
    }

    public Long getOnserviceTime() {
        return onserviceTime;
    }

    public void setOnserviceTime(Long onserviceTime) {
        this.onserviceTime = onserviceTime;
    }

    public String getOnlineMileage() {
        return onlineMileage;
    }

    public void setOnlineMileage(String onlineMileage) {
        this.onlineMileage = onlineMileage;
    }

    public Double getDispatchMileage() {
        return dispatchMileage;
    }

    public void setDispatchMileage(Double dispatchMileage) {
        this.dispatchMileage = dispatchMileage;
    }

    /**
     * A Double with no range check. Whether it holds a fraction or a percentage depends on the
     * source data.
     */
    public Double getSuccessOrderRate() {
        return successOrderRate;
    }

    public void setSuccessOrderRate(Double successOrderRate) {
        this.successOrderRate = successOrderRate;
    }

    public Double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Double averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Null when no complaint count was supplied, which is not the same as a count of 0.
     */
    public Integer getComplainCnt() {
        return complainCnt;
    }

    public void setComplainCnt(Integer complainCnt) {
        this.complainCnt = complainCnt;
    }

    public Integer getCountComplete() {
        return countComplete;
    }

    public void setCountComplete(Integer countComplete) {
        this.countComplete = countComplete;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    /**
     * Stored separately from income and never computed from it here.
     */
    public Double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(Double totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * Like averageScore, no rounding is applied here, so display code decides the precision.
     */
    public Double getPerfScore() {
        return perfScore;
    }

    public void setPerfScore(Double perfScore) {
        this.perfScore = perfScore;
    }

    public Long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(Long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getServiceMileage() {
        return serviceMileage;
    }

    public void setServiceMileage(String serviceMileage) {
        this.serviceMileage = serviceMileage;
    }
}
