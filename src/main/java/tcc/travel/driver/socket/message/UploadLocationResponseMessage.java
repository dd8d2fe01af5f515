/*
 * Server reply to a position upload. orderUuid and totalFare are boxed and stay null when the
 * reply omits them, so totalFare must be checked before it is unboxed.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 上传经纬度回复. For a position uploaded during an order it carries that order's running fare.
 */
public class UploadLocationResponseMessage extends Message {

    /* 订单 UUID */
    private String orderUuid;

    /* 当前总费用 */
    private Double totalFare;

    /**
     * The type is set here so a reply built locally still reports UPLOAD_LOCATION_RESPONSE.
     */
    public UploadLocationResponseMessage() {
        setType(MessageType.UPLOAD_LOCATION_RESPONSE);
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }
}
