/*
 * Server reply to the socket login. success is a primitive, so a reply without that field reads as
 * a failed login.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 登陆回复
 */
public class LoginResponseMessage extends Message {

    /* 是否登陆成功 */
    private boolean success;

    public LoginResponseMessage() {
        setType(MessageType.LOGIN_RESPONSE);
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
