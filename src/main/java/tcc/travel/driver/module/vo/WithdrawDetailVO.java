/*
 * Holds one withdrawal record and turns its amounts, codes and timestamps into display text.
 * Amounts get a 元 suffix, with null shown through TypeUtil's default. Codes map to fixed labels,
 * and unknown or null codes give an empty string. Both times go through one formatter.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;

/**
 * 提现详情。各 getStrXxx 给出详情页显示的文字。
 */
public class WithdrawDetailVO {

    /**
     * Shared by the apply and audit times: four-digit year, month and day, then 24-hour hours and
     * minutes.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 提现金额
     */
    public Double cash;

    /**
     * 提现方式：1 银行卡，2 微信，3 支付宝
     */
    public Integer collectType;

    /**
     * 开户银行
     */
    public String accountBank;

    /**
     * 收款人姓名
     */
    public String accountName;

    /**
     * 收款账号
     */
    public String collectAccount;

    /**
     * 手续费
     */
    public Double poundage;

    /**
     * 申请时间
     */
    public Long createTime;

    /**
     * 审核时间
     */
    public Long auditTime;

    /**
     * 状态：1 待审核，2 提现成功，3 提现失败，4 打款中
     */
    public Integer status;

    /**
     * 备注，如失败原因
     */
    public String remark;

    /**
     * Copies any bean or JSON object by a JSON round trip. A null entity gives all nulls.
     */
    public static WithdrawDetailVO createFrom(Object entity) {
        if (entity == null) {
            return new WithdrawDetailVO();
        } else {
            // Unmatched properties of the source are dropped; matched ones are copied by name.
            return JSON.parseObject(JSON.toJSONString(entity), WithdrawDetailVO.class);
        }
    }

    public String getStrCash() {
        return NumberUtil.getFormatValue(TypeUtil.getValue(cash)) + "元";
    }

    /**
     * Same rule as getStrCash: the fee gets the 元 suffix, and a null fee goes through TypeUtil
     * first.
     */
    public String getStrPoundage() {
        return NumberUtil.getFormatValue(TypeUtil.getValue(poundage)) + "元";
    }

    /**
     * 银行卡提现时带上银行名称，如“银行卡（招商银行）”。
     */
    public String getStrCollectType() {
        if (collectType == null) {
            return "";
        }
        switch (collectType) {
            case 1:
                // An empty or null bank name leaves only the word 银行卡, without empty brackets.
                return TextUtils.isEmpty(accountBank) ? "银行卡" : "银行卡（" + accountBank + "）";
            case 2:
                return "微信";
            case 3:
                return "支付宝";
            default:
                return "";
        }
    }

    public String getStrStatus() {
        if (status == null) {
            return "";
        }
        // Codes outside 1 to 4 give an empty string, the same as null.
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "提现成功";
            case 3:
                return "提现失败";
            case 4:
                return "打款中";
            default:
                return "";
        }
    }

    public String getStrApplyTime() {
        return formatTime(createTime);
    }

    /**
     * 未审核时为空串
     */
    public String getStrAuditTime() {
        return formatTime(auditTime);
    }

    private static String formatTime(Long time) {
        // Null, zero and negative times all give an empty string rather than a formatted epoch.
        if (time == null || time <= 0) {
            return "";
        }
        return DateUtil.formatDate(new Date(time), TIME_FORMAT);
    }

}
