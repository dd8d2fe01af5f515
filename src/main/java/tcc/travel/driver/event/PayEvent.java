/*
 * Event with payment success and failure codes, forwarding the type and up to two payloads to
 * BaseEvent's constructors.
 */
package tcc.travel.driver.event;

public class PayEvent extends BaseEvent{
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAIL = 2;

    public PayEvent(int type){
        super(type);
    }

    public PayEvent(int type, Object msg){
        super(type, msg);
    }

    public PayEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
