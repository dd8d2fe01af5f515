/*
 * Carries the driver balance for the wallet page and formats it for display.
 */
package tcc.travel.driver.module.vo;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import tcc.travel.driver.data.entity.DriverEntity;

/**
 * 钱包页的余额
 */
public class MyWalletVO {

    /**
     * 余额
     */
    public Double balance;

    /**
     * A null entity leaves balance null, which shows as 0.
     */
    public static MyWalletVO createFrom(DriverEntity entity) {
        MyWalletVO vo = new MyWalletVO();
        if (entity != null) {
            vo.balance = entity.balance;
        }
        return vo;
    }

    /**
     * Null goes through TypeUtil's default before NumberUtil formats the number; no currency unit
     * is added here, unlike the order fares.
     */
    public String getStrBalance() {
        return NumberUtil.getFormatValue(TypeUtil.getValue(balance));
    }

}
