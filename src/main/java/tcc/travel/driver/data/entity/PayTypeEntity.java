/*
 * Holds one payment option, identified only by its display name; no numeric code comes with it.
 */
package tcc.travel.driver.data.entity;

/**
 * 支付方式，payType 为中文名称，如“余额支付”“微信支付”
 */
public class PayTypeEntity {

    /**
     * 支付方式名称
     */
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
