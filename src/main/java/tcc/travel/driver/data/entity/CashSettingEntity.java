/*
 * Holds the withdrawal settings and adds two display helpers derived from them. Both helpers are
 * marked to be skipped by fastjson serialization, so they never appear in the output JSON and need
 * no matching setter.
 */
package tcc.travel.driver.data.entity;

import anda.travel.utils.NumberUtil;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提现设置：余额、能否提现及提现说明。
 */
public class CashSettingEntity {

    /**
     * 余额
     */
    private Double balance;

    /**
     * 是否允许提现：1 允许
     */
    private Integer isCash;

    /**
     * 提现说明
     */
    private String remark;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Integer getIsCash() {
        return isCash;
    }

    public void setIsCash(Integer isCash) {
        this.isCash = isCash;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 格式化后的余额，缺少余额时按 0 显示。
     */
    @JSONField(serialize = false)
    public String getStrBalance() {
        return NumberUtil.getFormatValue(balance == null ? Double.valueOf(0) : balance);
    }

    /**
     * 只有 isCash 为 1 时提现按钮可点。
     */
    @JSONField(serialize = false)
    public boolean isWithdrawClickable() {
        // The null check must come first, so that a missing isCash gives false instead of a
        // NullPointerException from unboxing in isCash == 1.
        return isCash != null && isCash == 1;
    }
}
