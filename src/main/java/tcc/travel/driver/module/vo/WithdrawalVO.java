/*
 * Carries the payee name, withdrawable amount and last card number for the withdrawal page, filled
 * from a DriverEntity.
 */
package tcc.travel.driver.module.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import tcc.travel.driver.data.entity.DriverEntity;

/**
 * 提现页的司机信息
 */
public class WithdrawalVO {

    /**
     * 收款人姓名
     */
    @JSONField(name = "name")
    public String driverName;

    /**
     * 可提现金额
     */
    public Double canCashAmount;

    /**
     * 上次使用的银行卡号，用于预填
     */
    public String bankcard;

    /**
     * A JSON round trip maps the driver's name to driverName. A null entity gives all nulls.
     */
    public static WithdrawalVO createFrom(DriverEntity entity) {
        if (entity == null) {
            return new WithdrawalVO();
        } else {
            // Properties of the entity with no matching field here are ignored, and fields it
            // lacks stay null.
            return JSON.parseObject(JSON.toJSONString(entity), WithdrawalVO.class);
        }
    }

}
