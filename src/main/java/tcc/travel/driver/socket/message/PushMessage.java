/*
 * Server push whose payload stays as raw JSON text in content. The constructor sets the PUSH type,
 * and the text is parsed later, for example by SocketService.saveMessage.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 推送消息. content is the JSON text of a SocketPushContent.
 */
public class PushMessage extends Message {

    /* 推送内容 */
    private String content;

    public PushMessage() {
        setType(MessageType.PUSH);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
