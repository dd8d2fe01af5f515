/*
 * An order event. Its constructors only pass type and payloads up to BaseEvent.
 */
package tcc.travel.driver.event;

/**
 * Order type codes, passed as the constructors' type. The 2xxxx and 3xxxx codes are the opCodes
 * of socket pushes and carry the SocketPushContent as obj1.
 */
public class OrderEvent extends BaseEvent {
    public OrderEvent(int type, Object msg) {
        super(type, msg);
    }

    public OrderEvent(int type, Object msg1, Object msg2) {
        super(type, msg1, msg2);
    }
}
