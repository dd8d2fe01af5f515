package tcc.travel.driver.data.entity;

/**
 * 取消订单的原因标签
 */
public class CancelReasonEntity {

    /**
     * 原因标签uuid
     */
    public String uuid;

    /**
     * 原因标签名称
     */
    public String tagName;

}
