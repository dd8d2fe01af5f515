/*
 * Carries an event code plus up to two untyped payloads. Receivers cast obj1 and obj2 according to
 * type.
 */
package tcc.travel.driver.event;

/**
 * Base of the EventBus events. type says what happened; obj1 and obj2 carry optional payloads
 * whose meaning depends on the type.
 */
public class BaseEvent {

    /**
     * Public and mutable, so a receiver can change an event that other subscribers will also see.
     */
    public int type;
    public Object obj1;
    public Object obj2;

    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(int type, Object obj1) {
        this.type = type;
        this.obj1 = obj1;
    }

    public BaseEvent(int type, Object obj1, Object obj2) {
        this.type = type;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }
}
