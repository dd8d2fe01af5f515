/*
 * Event with connect and disconnect type codes, passing the type and up to two payloads on to
 * BaseEvent.
 */
package tcc.travel.driver.event;

public class NetworkEvent extends BaseEvent{
    public static final int CONNECT = 1;
    public static final int DISCONNECT = 2;

    public NetworkEvent(int type){
        super(type);
    }

    public NetworkEvent(int type, Object msg){
        super(type, msg);
    }

    public NetworkEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
