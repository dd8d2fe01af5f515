/*
 * Base bean for socket messages. Subclasses set their type in their constructors, and fastjson
 * reads and writes both fields through these getters and setters.
 */
package tcc.travel.driver.socket.message.base;

/**
 * Common part of every socket message: its type and the sender's client uuid. Incoming text is
 * first parsed as a plain Message to read the type, then again as the concrete class.
 */
public class Message {

    /* 消息类型 */
    private MessageType type;

    /* 客户端 UUID */
    private String clientUuid;

    public Message() {
    }

    /**
     * Null until a subclass constructor or the parsed text sets it.
     */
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
}
