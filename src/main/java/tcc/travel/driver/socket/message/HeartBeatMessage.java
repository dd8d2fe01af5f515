/*
 * A socket heartbeat of type HEART_BEAT whose heartBeatTime is fixed to the wall-clock
 * milliseconds when it is constructed; the second constructor also tags it with the sending
 * client's UUID.
 */
package tcc.travel.driver.socket.message;

import tcc.travel.driver.socket.message.base.Message;
import tcc.travel.driver.socket.message.base.MessageType;

/**
 * 心跳消息
 */

public class HeartBeatMessage extends Message {

    /* 发送时间 */
    private long heartBeatTime;

    public HeartBeatMessage() {
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
    }

    public HeartBeatMessage(String clientUuid) {
        heartBeatTime = System.currentTimeMillis();
        setType(MessageType.HEART_BEAT);
        setClientUuid(clientUuid);
    }

    public long getHeartBeatTime() {
        return heartBeatTime;
    }
}
