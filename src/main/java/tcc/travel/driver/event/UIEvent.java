/*
 * Event type codes for the password screen, which the three constructors pass on to BaseEvent
 * together with up to two optional payload objects.
 */
package tcc.travel.driver.event;

/**
 * UI 事件类
 */

public class UIEvent extends BaseEvent{
    /** 密码验证界面 清除数字密码连续点击输入  */
    public static final int CLEAR_PWD = 1;
    /** 密码验证界面 关闭密码验证界面 返回 */
    public static final int CLOSE_PWD_ACTIVITY = 2;

    public UIEvent(int type) {
        super(type);
    }

    public UIEvent(int type, Object msg1) {
        super(type, msg1);
    }

    public UIEvent(int type, Object msg1, Object msg2) {
        super(type, msg1, msg2);
    }
}
