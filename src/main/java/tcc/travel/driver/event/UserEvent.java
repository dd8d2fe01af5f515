/*
 * Event codes for user login, logout, password reset success and CHECH_AND_LOGIN, each constructor
 * forwarding type and up to two payloads to BaseEvent.
 */
package tcc.travel.driver.event;

public class UserEvent extends BaseEvent{
    public static final int LOGIN = 1;
    public static final int LOGOUT = 2;
    public static final int RESET_PWD_SUCCESS = 3;
    public static final int CHECH_AND_LOGIN = 4;

    public UserEvent(int type){
        super(type);
    }

    public UserEvent(int type, Object msg){
        super(type, msg);
    }

    public UserEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
