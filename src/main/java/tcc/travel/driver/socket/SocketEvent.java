/*
 * An EventBus event whose int type SocketService.onEvent switches on. Any other type value is
 * ignored there.
 */
package tcc.travel.driver.socket;

import tcc.travel.driver.event.BaseEvent;

/**
 * Requests to SocketService: 1 logs the driver in on the socket, 103 reconnects a closed socket.
 */
public class SocketEvent extends BaseEvent {
    public static final int LOGIN = 1;
    public static final int CHECK_CONNECT = 103;

    public SocketEvent(int type) {
        super(type);
    }
}
