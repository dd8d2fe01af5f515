/*
 * Builds the LOGIN socket message that identifies the sender. The constructor sets the type,
 * copies the application key from AppConfig into appid and records which kind of client
 * (passenger, driver or server) is logging in. The token is not set here and stays null until
 * setToken is called.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 登陆消息
 */
public class LoginMessage extends Message {
    /* 用户令牌 */
    private String token;

    /* appid */
    private String appid;

    /* 客户端类型 */
    private From from;

    public LoginMessage(From from) {
        super.setType(MessageType.LOGIN);
        appid = AppConfig.ANDA_APPKEY;
        this.from = from;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public From getFrom() {
        return from;
    }

    public void setFrom(From from) {
        this.from = from;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public enum From {
        /* 乘客 */
        PASSENGER,
        /* 车主 */
        DRIVER,
        /* 服务器 */
        SERVER
    }
}
