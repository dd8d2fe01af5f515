/*
 * Callback that receives each raw text message from a socket.
 */
package tcc.travel.driver.socket;

public interface ISocketListener {

    void onReceiveMessage(String msg);

}
