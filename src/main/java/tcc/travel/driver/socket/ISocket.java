/*
 * Contract for a long-lived server connection: open, close, send text or serialized messages,
 * check state, and poll liveness.
 */
package tcc.travel.driver.socket;

import tcc.travel.driver.client.message.AndaMessage;

public interface ISocket {

    boolean isSocketOpen();

    void connectSocket() throws Exception;

    void closeSocket();

    void sendMessage(String msg);

    void sendMessage(AndaMessage andaMessage);

    void setSocketListener(ISocketListener socketListener);

    boolean timerOperation();
}
