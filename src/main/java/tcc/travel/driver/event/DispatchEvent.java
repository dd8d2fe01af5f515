/*
 * Event with dispatch type codes, navigation-info update or refresh, forwarding the type and up to
 * two payloads to BaseEvent.
 */
package tcc.travel.driver.event;

public class DispatchEvent extends BaseEvent{
    public static final int DISPATCH_NaviInfoUpdate = 1;
    public static final int DISPATCH_Refresh = 2;

    public DispatchEvent(int type){
        super(type);
    }

    public DispatchEvent(int type, Object msg){
        super(type, msg);
    }

    public DispatchEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
