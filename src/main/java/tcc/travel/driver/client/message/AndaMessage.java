/*
 * fastjson serialises this envelope into one JSON line, through
 * NettyClient.sendMessage(AndaMessage), reading these getters. type, clientUuid and body become
 * its keys, and body may be any Body implementation.
 */
package tcc.travel.driver.client.message;

import tcc.travel.driver.socket.message.base.MessageType;

/**
 * Envelope sent over the socket as JSON: the message type, the sender and a typed body.
 */
public class AndaMessage {

    private MessageType type;

    private String clientUuid;

    private Body body;

    public AndaMessage() {
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
