/*
 * Plain bean for the carpool home summary: today's completed count, income and online time, plus
 * the trip in progress as a nested CarpoolOrderEntity. Every number is boxed and may be null.
 * Nothing here gives orderDetailBean a default, so callers must handle null there too.
 */
package tcc.travel.driver.data.entity;

/**
 * 拼车首页数据
 */
public class CarpoolHomeEntity {

    /**
     * 今日完成订单数
     */
    private Integer countComplete;

    /**
     * 今日收入
     */
    private Double income;

    /**
     * 在线时长
     */
    private Long onWorkTime;

    /**
     * 当前进行中的拼车行程
     */
    private CarpoolOrderEntity orderDetailBean;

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

    public Long getOnWorkTime() {
        return onWorkTime;
    }

    public void setOnWorkTime(Long onWorkTime) {
        this.onWorkTime = onWorkTime;
    }

    public CarpoolOrderEntity getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(CarpoolOrderEntity orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }
}
