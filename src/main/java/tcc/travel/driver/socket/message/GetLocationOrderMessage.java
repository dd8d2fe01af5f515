/*
 * Builds the socket request of type GET_LOCATION_ORDER that asks for an order's shared location.
 * Both constructors set the type and copy the application key from AppConfig into appid, so
 * callers only supply the order UUID.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 获取共享位置
 */
public class GetLocationOrderMessage extends Message {
    /* 订单 UUID*/
    private String orderUuid;

    /* appid */
    private String appid;

    /**
     * Leaves orderUuid null until setOrderUuid is called.
     */
    public GetLocationOrderMessage() {
        setType(MessageType.GET_LOCATION_ORDER);
        appid = AppConfig.ANDA_APPKEY;
    }

    public GetLocationOrderMessage(String orderUuid) {
        setType(MessageType.GET_LOCATION_ORDER);
        appid = AppConfig.ANDA_APPKEY;
        this.orderUuid = orderUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
