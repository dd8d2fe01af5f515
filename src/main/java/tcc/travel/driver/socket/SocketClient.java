/*
 * Runs the WebSocket connection. On open it resets the login state and asks the SocketService to
 * log in. Each incoming text frame refreshes a liveness timestamp, is logged, then is parsed by
 * its type field and routed. Location replies become OrderEvents on the EventBus, login replies
 * set the login flag, and push messages are acknowledged to the service before being stored or
 * handed to SocketPushUtil. A caller polls timerOperation to detect a silent server; the service
 * reference is shared with these callbacks and is cleared on close.
 */
package tcc.travel.driver.socket;

import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import tcc.travel.driver.client.message.AndaMessage;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.socket.message.GetLocationOrderResponseMessage;
import tcc.travel.driver.socket.message.LoginResponseMessage;
import tcc.travel.driver.socket.message.PushMessage;
import tcc.travel.driver.socket.message.UploadLocationResponseMessage;
import tcc.travel.driver.socket.message.base.Message;

public class SocketClient extends WebSocketClient implements ISocket {


    private SocketService mService;
    /**
     * Set false on each open, then set from the success field of a login reply.
     */
    private boolean isSocketLogin;
    /**
     * Time of the last received message in epoch milliseconds; it stays zero until the first
     * message arrives.
     */
    private long receiveStamp;
    /**
     * Counts timerOperation calls that found the link silent; any incoming message resets it to
     * zero.
     */
    private int heartBeatCount;

    public SocketClient(URI serverUri, SocketService socketService) {
        super(serverUri);
        mService = socketService;
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Cleared before the login request so a success from an earlier connection is not carried
        // over.
        isSocketLogin = false;
        mService.dealwithLoginAction();
        KLog.d("-----> 正在启动长连接");
    }

    @Override
    public void onMessage(String message) {
        // Any message, heartbeat replies included, counts as proof of life for timerOperation.
        receiveStamp = System.currentTimeMillis();
        heartBeatCount = 0;
        KLog.d("-----> 收到 长连接推送消息");
        printMessage(message);
        dealwithMessage(message);
    }

    private void printMessage(String message) {
        // If the JSON logging call throws, the failure is logged and dealwithMessage still runs
        // afterwards.
        try {
            KLog.json(message);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("-----> 收到的推送消息 不是json格式");
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // With the service dropped, timerOperation falls back to a 15000 ms interval.
        mService = null;
        KLog.d("-----> 长连接被关闭");
        KLog.d("----->\ncode = " + code + "\n" + "reason = " + reason + "\n" + "remote = " + remote);
    }

    @Override
    public void onError(Exception ex) {
        KLog.d("-----> 长连接出现异常");
        printExcepiton(ex);
    }

    private void printExcepiton(Exception ex) {
        if (ex == null)
            return;
        // Falls back to the cause's message when the exception has none; nothing is logged if both
        // are empty.
        String message = ex.getMessage();
        if (TextUtils.isEmpty(message)) {
            Throwable cause = ex.getCause();
            message = cause == null ? null : cause.getMessage();
        }
        if (!TextUtils.isEmpty(message)) {
            KLog.e("-----> 异常原因：" + message);
        }
    }

    /**
     * Returns false once three calls, with no message in between, found the link silent for longer
     * than the service interval. Example: with an interval of 15000 ms and no message for 16 s,
     * successive calls give counts 1, 2, 3 and return true, true, false.
     */
    public boolean timerOperation() {
        if (getElapsedTime() > (mService != null ? mService.getInterval() : 15000)) {
            heartBeatCount++;
            if (heartBeatCount > 2) {
                return false;
            }
        }
        return true;
    }

    private long getElapsedTime() {
        return System.currentTimeMillis() - receiveStamp;
    }

    private void dealwithMessage(String message) {
        try {
            // Parses once into the base Message to read its type, then again into the concrete
            // class for that type; any exception from parsing or handling is caught and logged, so
            // a bad message is dropped.
            Message msg = JSON.parseObject(message, Message.class);
            switch (msg.getType()) {
                case GET_LOCATION_ORDER_RESPONSE:
                    KLog.d("-----> 收到 获取最近一次\"上传的位置信息\"的反馈报文");
                    GetLocationOrderResponseMessage locationOrder = JSON.parseObject(message,
                            GetLocationOrderResponseMessage.class);
                    EventBus.getDefault().post(new OrderEvent(4, locationOrder));
                    break;
                case UPLOAD_LOCATION_RESPONSE:
                    KLog.d("-----> 收到 上传位置反馈报文");
                    UploadLocationResponseMessage locationResponse = JSON.parseObject(message,
                            UploadLocationResponseMessage.class);
                    // Replies without an order id are dropped and post no event.
                    if (TextUtils.isEmpty(locationResponse.getOrderUuid()))
                        return;
                    // The fare passes through TypeUtil.getValue and then Double.valueOf, so the
                    // event carries a Double.
                    EventBus.getDefault().post(new OrderEvent(5, locationResponse
                            .getOrderUuid(), Double.valueOf(TypeUtil.getValue(locationResponse.getTotalFare()))));
                    break;
                case LOGIN_RESPONSE:
                    LoginResponseMessage loginResponse = JSON.parseObject(message, LoginResponseMessage.class);
                    isSocketLogin = loginResponse.getSuccess();
                    KLog.d("-----> 收到 登录反馈报文：isSocketLogin ＝ " + isSocketLogin);
                    break;
                case HEART_BEAT:
                    KLog.d("-----> 收到 心跳反馈报文");
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(message, PushMessage.class);
                    SocketPushContent pushContent = JSON.parseObject(pushMessage.getContent(),
                            SocketPushContent.class);
                    KLog.d("-----> 收到 推送报文：pushUuid = " + pushContent.pushUuid);
                    // The push is acknowledged by its pushUuid before it is processed, whatever
                    // its opCode.
                    mService.sendPushResponseMessage(pushContent.pushUuid);
                    // opCode 30401 is saved through the service with its raw content; every other
                    // push, including one with a null opCode, goes to SocketPushUtil.
                    if (pushContent.opCode != null && pushContent.opCode == 30401) {
                        mService.saveMessage(pushMessage.getContent(), pushContent.pushUuid);
                    } else {
                        SocketPushUtil.dealwithPushContent(pushContent);
                    }
                    break;
            }
        } catch (Exception e) {
            KLog.d("-----> 解析推送消息 出现异常");
            e.printStackTrace();
        }
    }

    public boolean isSocketOpen() {
        return isOpen();
    }

    public void connectSocket() throws InterruptedException {
        // Blocks the calling thread until the handshake completes or fails.
        connectBlocking();
    }

    public void closeSocket() {
        close();
    }

    @Override
    public void sendMessage(String msg) {
        send(msg);
    }

    @Override
    public void sendMessage(AndaMessage andaMessage) {
        // Serializes the message to a JSON string with fastjson and sends it as text.
        sendMessage(JSON.toJSONString(andaMessage));
    }

    @Override
    public void setSocketListener(ISocketListener socketListener) {

    }
}
