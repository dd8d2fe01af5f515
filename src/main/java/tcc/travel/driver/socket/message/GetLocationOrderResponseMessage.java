/*
 * Server reply carrying an order's latest uploaded position. All fields are boxed, so each is null
 * whenever the reply leaves it out. The constructor stamps the type, and a type in the parsed text
 * overwrites it through setType.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 获取位置共享回复: the last position uploaded for an order.
 */
public class GetLocationOrderResponseMessage extends Message {

    /* 订单 UUID */
    private String orderUuid;

    /* 纬度 */
    private Double lat;

    /* 经度 */
    private Double lng;

    /* 角度 */
    private Double angle;

    /* 上传时间 */
    private Long uploadTime;

    public GetLocationOrderResponseMessage() {
        setType(MessageType.GET_LOCATION_ORDER_RESPONSE);
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    /**
     * Returns a boxed Double. Callers must check for null before unboxing lat, lng or angle.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getAngle() {
        return angle;
    }

    public void setAngle(Double angle) {
        this.angle = angle;
    }

    public Long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
