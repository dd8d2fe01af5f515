/*
 * A map-screen event with one or two payloads, passed straight to BaseEvent.
 */
package tcc.travel.driver.event;

/**
 * Requests to the map screen, passed as the constructors' type.
 */
public class MapEvent extends BaseEvent {
    public MapEvent(int type, Object msg) {
        super(type, msg);
    }

    public MapEvent(int type, Object msg1, Object msg2) {
        super(type, msg1, msg2);
    }
}
