/*
 * Holds the passenger's avatar and phone and derives the short phone suffix shown on order pages.
 */
package tcc.travel.driver.module.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 订单中的乘客信息，随 OrderVO 序列化传递。
 */
public class PassengerVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 头像地址
     */
    public String face;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 手机号后四位；号码为空时返回空串，不足四位时返回整个号码。
     */
    public String getPassengerPhoneEnd() {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        // Trimmed before measuring, so surrounding spaces are not counted: " 12345678 " gives
        // 5678.
        String phone = mobile.trim();
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

}
