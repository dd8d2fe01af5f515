/*
 * Wraps the single string returned when an online payment is created; its accessors pass it
 * through unchanged.
 */
package tcc.travel.driver.data.entity;

/**
 * 线上支付下单结果，data 交给支付 SDK
 */
public class OnlinePaymentEntity {

    /**
     * 支付参数
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
