/*
 * Plain bean for one bill row: a numeric type code, its text, the amount and the creation time.
 * All fields are boxed, so a missing amount or time is null, and type must be null-checked before
 * it is compared as an int.
 */
package tcc.travel.driver.data.entity;

/**
 * 账单明细项
 */
public class BillItemEntity {

    /**
     * 1-收入，2-支付，3-充值，4-提现，5-抽成
     */
    private Integer type;

    /**
     * 中文描述
     */
    private String remark;

    /**
     * 金额
     */
    private Double money;

    /**
     * 创建时间
     */
    private Long createTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
