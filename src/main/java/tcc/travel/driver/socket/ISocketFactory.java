/*
 * Builds an ISocket for a connection-type string, choosing a Netty TCP client or a WebSocket
 * client for the given URL and service.
 */
package tcc.travel.driver.socket;

import java.net.URI;
import java.net.URISyntaxException;

import tcc.travel.driver.client.NettyClient;

public class ISocketFactory {

    public static final String TYPE_WEBSOCKET = "webSocket";
    public static final String TYPE_TCP = "tcp";

    /**
     * Returns null for any type other than the two constants; a malformed url throws
     * URISyntaxException before any client is built.
     */
    public static ISocket createClient(SocketService socketService, String url, String socketType) throws
            URISyntaxException {
        ISocket iSocket = null;
        switch (socketType) {
            case TYPE_TCP:
                iSocket = new NettyClient(new URI(url), socketService);
                break;
            case TYPE_WEBSOCKET:
                iSocket = new SocketClient(new URI(url), socketService);
            default:
                break;
        }
        return iSocket;
    }
}
