/*
 * Event type codes for going on or off duty, forced off-duty, duty refresh and
 * foreground/background switches, grouped in ranges 1–2, 11–12 and 21–22.
 */
package tcc.travel.driver.event;

public class DutyEvent extends BaseEvent{
    public static final int ON_DUTY = 1;
    public static final int OFF_DUTY = 2;
    public static final int FORCE_OFF_DUTY = 11;
    public static final int REFRESH_DUTY = 12;
    public static final int FOREGROUND = 21;
    public static final int BACKGROUND = 22;


    public DutyEvent(int type){
        super(type);
    }

    public DutyEvent(int type, Object msg){
        super(type, msg);
    }

    public DutyEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
