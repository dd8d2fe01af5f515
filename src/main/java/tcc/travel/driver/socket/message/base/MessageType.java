package tcc.travel.driver.socket.message.base;

/**
 * Socket消息类型
 */

public enum MessageType {
    /* 心跳 */
    HEART_BEAT,
    /* 登陆 */
    LOGIN,
    /* 登陆回复 */
    LOGIN_RESPONSE,
    /* 推送 */
    PUSH,
    /* 推送回复 */
    PUSH_RESPONSE,
    /* 上传经纬度 */
    UPLOAD_LOCATION,
    /* 上传经纬度回复 */
    UPLOAD_LOCATION_RESPONSE,
    /* 获取位置共享 */
    GET_LOCATION_ORDER,
    /* 获取位置共享回复 */
    GET_LOCATION_ORDER_RESPONSE,
}
