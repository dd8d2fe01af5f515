/*
 * Keeps one line-based TCP connection for SocketService. connectSocket opens the socket, creates
 * the writer thread, resets the liveness counters, starts the reader thread and then asks the
 * service to log in. The reader thread turns each incoming line into OrderEvents, push
 * acknowledgements or stored messages. timerOperation, called from outside, uses receiveStamp and
 * heartBeatCount, which every received line resets, to report a silent link. closeSocket drops the
 * socket, writer and service, after which sends are ignored.
 */
package tcc.travel.driver.client;

import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.client.message.AndaMessage;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.socket.ISocket;
import tcc.travel.driver.socket.ISocketListener;
import tcc.travel.driver.socket.SocketPushContent;
import tcc.travel.driver.socket.SocketPushUtil;
import tcc.travel.driver.socket.SocketService;
import tcc.travel.driver.socket.message.GetLocationOrderResponseMessage;
import tcc.travel.driver.socket.message.LoginResponseMessage;
import tcc.travel.driver.socket.message.PushMessage;
import tcc.travel.driver.socket.message.UploadLocationResponseMessage;
import tcc.travel.driver.socket.message.base.Message;

/**
 * TCP implementation of ISocket. Messages are JSON texts, one per line, in both directions.
 * Reading runs on its own thread and writing on a single background thread, so no network
 * work happens on the caller's thread except the blocking connect.
 */
public class NettyClient implements ISocket {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Connect timeout in milliseconds; connectSocket throws if the host does not accept within it.
     */
    private static final int CONNECT_TIMEOUT = 15000;

    private final URI mUri;
    private SocketService mService;
    private ISocketListener mSocketListener;

    /**
     * Read from caller threads and cleared by closeSocket, so later sendMessage calls return
     * early.
     */
    private volatile Socket mSocket;
    private ExecutorService mWriter;

    /**
     * Written by the reader thread on LOGIN_RESPONSE and reset to false on each connect.
     */
    private volatile boolean isSocketLogin;
    /**
     * Time of the last non-empty line received, or of the connect. timerOperation compares it with
     * the service interval.
     */
    private volatile long receiveStamp;
    /**
     * Counts overdue timer checks since the last received line; both connect and the reader set it
     * back to 0.
     */
    private int heartBeatCount;

    public NettyClient(URI uri, SocketService socketService) {
        mUri = uri;
        mService = socketService;
    }

    @Override
    public boolean isSocketOpen() {
        Socket socket = mSocket;
        // A socket that never connected, or that was closed after a read or write error, counts as
        // not open.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    @Override
    public void connectSocket() throws Exception {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(mUri.getHost(), mUri.getPort()), CONNECT_TIMEOUT);
        // Assigned only after connect succeeds, so a failed or timed-out connect throws to the
        // caller and leaves the previous socket in place.
        mSocket = socket;
        // One thread per connection sends messages in the order sendMessage was called.
        mWriter = Executors.newSingleThreadExecutor();
        // Stamping at connect gives the server a full interval to send its first line before a
        // check counts as overdue.
        receiveStamp = System.currentTimeMillis();
        heartBeatCount = 0;
        isSocketLogin = false;
        // The reader gets the local socket, so it keeps reading this connection even if mSocket is
        // later cleared.
        new Thread(() -> readLoop(socket), "NettyClient-reader").start();
        KLog.d("-----> 正在启动长连接(tcp)");
        if (mService != null) {
            // Login is requested only after the reader is running, so its LOGIN_RESPONSE cannot
            // arrive with nothing reading.
            mService.dealwithLoginAction();
        }
    }

    private void readLoop(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped and do not refresh receiveStamp or the heartbeat count.
                if (TextUtils.isEmpty(line)) continue;
                receiveStamp = System.currentTimeMillis();
                heartBeatCount = 0;
                if (mSocketListener != null) {
                    mSocketListener.onReceiveMessage(line);
                }
                dealwithMessage(line);
            }
        } catch (IOException e) {
            // closeSocket or a failed write closes the socket, which makes the read throw. That
            // case is expected and not logged.
            if (!socket.isClosed()) {
                KLog.e("-----> 长连接出现异常：" + e.getMessage());
            }
        } finally {
            KLog.d("-----> 长连接被关闭(tcp)");
            // Runs however the loop ends, including when the server closes its end and readLine
            // returns null, so isSocketOpen turns false.
            closeQuietly(socket);
        }
    }

    /**
     * Same handling as SocketClient: responses become OrderEvents, pushes are acknowledged and
     * then dispatched. A message that fails to parse is dropped.
     */
    private void dealwithMessage(String message) {
        try {
            Message msg = JSON.parseObject(message, Message.class);
            if (msg == null || msg.getType() == null) return;
            switch (msg.getType()) {
                case GET_LOCATION_ORDER_RESPONSE:
                    EventBus.getDefault().post(new OrderEvent(4,
                            JSON.parseObject(message, GetLocationOrderResponseMessage.class)));
                    break;
                case UPLOAD_LOCATION_RESPONSE:
                    UploadLocationResponseMessage response = JSON.parseObject(message,
                            UploadLocationResponseMessage.class);
                    // A location response without an order id posts nothing.
                    if (TextUtils.isEmpty(response.getOrderUuid())) return;
                    EventBus.getDefault().post(new OrderEvent(5, response.getOrderUuid(),
                            Double.valueOf(TypeUtil.getValue(response.getTotalFare()))));
                    break;
                case LOGIN_RESPONSE:
                    isSocketLogin = JSON.parseObject(message, LoginResponseMessage.class).getSuccess();
                    KLog.d("-----> 收到 登录反馈报文：isSocketLogin ＝ " + isSocketLogin);
                    break;
                case PUSH:
                    PushMessage pushMessage = JSON.parseObject(message, PushMessage.class);
                    SocketPushContent pushContent = JSON.parseObject(pushMessage.getContent(),
                            SocketPushContent.class);
                    SocketService service = mService;
                    if (service != null) {
                        // The acknowledgement goes out first, carrying the push's pushUuid,
                        // whether the push is then stored or dispatched.
                        service.sendPushResponseMessage(pushContent.pushUuid);
                    }
                    // Pushes with this opCode are stored through the service with their raw
                    // content instead of being dispatched.
                    if (pushContent.opCode != null && pushContent.opCode == 30401) {
                        if (service != null) {
                            service.saveMessage(pushMessage.getContent(), pushContent.pushUuid);
                        }
                    } else {
                        SocketPushUtil.dealwithPushContent(pushContent);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            KLog.d("-----> 解析推送消息 出现异常");
            e.printStackTrace();
        }
    }

    @Override
    public void closeSocket() {
        Socket socket = mSocket;
        mSocket = null;
        // Without the service, the reader sends no more acknowledgements, and timerOperation falls
        // back to 15000 ms.
        mService = null;
        if (mWriter != null) {
            // shutdownNow drops queued sends that have not started yet.
            mWriter.shutdownNow();
            mWriter = null;
        }
        // Closing the socket makes the reader's blocked readLine throw, which ends the reader
        // thread.
        closeQuietly(socket);
    }

    @Override
    public void sendMessage(String msg) {
        final Socket socket = mSocket;
        final ExecutorService writer = mWriter;
        // Local copies guard against a concurrent closeSocket nulling the fields between this
        // check and their use.
        if (socket == null || writer == null || msg == null) return;
        writer.execute(() -> {
            try {
                OutputStream out = socket.getOutputStream();
                // The trailing newline frames each message, matching the readLine framing on the
                // receiving side.
                out.write((msg + "\n").getBytes(UTF_8));
                out.flush();
            } catch (IOException e) {
                KLog.e("-----> 发送消息失败：" + e.getMessage());
                // A failed write closes the socket, which also ends the reader thread.
                closeQuietly(socket);
            }
        });
    }

    @Override
    public void sendMessage(AndaMessage andaMessage) {
        sendMessage(JSON.toJSONString(andaMessage));
    }

    @Override
    public void setSocketListener(ISocketListener socketListener) {
        mSocketListener = socketListener;
    }

    /**
     * Returns false on the third overdue check, like SocketClient.
     */
    @Override
    public boolean timerOperation() {
        SocketService service = mService;
        long interval = service != null ? service.getInterval() : 15000;
        // Example: with a 15000 ms interval and no line for longer than that, the first two checks
        // return true (count 1, then 2) and the third returns false. Any received line resets the
        // count to 0.
        if (System.currentTimeMillis() - receiveStamp > interval) {
            heartBeatCount++;
            if (heartBeatCount > 2) {
                return false;
            }
        }
        return true;
    }

    private static void closeQuietly(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
