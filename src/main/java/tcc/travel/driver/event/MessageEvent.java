/*
 * Event for message codes new, clear and remind, each constructor passing type and up to two
 * payloads to BaseEvent.
 */
package tcc.travel.driver.event;

public class MessageEvent extends BaseEvent{
    public static final int NEW = 1;
    public static final int CLEAR = 2;
    public static final int REMIND = 3;

    public MessageEvent(int type){
        super(type);
    }

    public MessageEvent(int type, Object msg){
        super(type, msg);
    }

    public MessageEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
