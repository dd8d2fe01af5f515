/* Stand-in for the app's backend server: the websocket side. Speaks the JSON messages of the
   app's socket code (tcc.travel.driver.socket.message, client.message): LOGIN -> LOGIN_RESPONSE,
   HEART_BEAT -> HEART_BEAT, UPLOAD_LOCATION (flat, or an AndaMessage whose body holds positions)
   -> UPLOAD_LOCATION_RESPONSE, GET_LOCATION_ORDER -> GET_LOCATION_ORDER_RESPONSE, and
   PUSH_RESPONSE acknowledgements. Keeps one session per logged-in driver and sends StubState's
   pushes ({"type":"PUSH","content":"<SocketPushContent JSON>"}) through it. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocketDispatcher extends WebSocketServer implements StubState.PushSink {

    private final StubState mState;
    private final Map<String, WebSocket> mByDriver = new ConcurrentHashMap<>();

    public SocketDispatcher(InetSocketAddress address, StubState state) {
        super(address);
        mState = state;
        setReuseAddr(true);
        state.setPushSink(this);
    }

    @Override
    public boolean send(String driverUuid, String messageText) {
        WebSocket conn = driverUuid == null ? null : mByDriver.get(driverUuid);
        if (conn == null || !conn.isOpen()) {
            return false;
        }
        conn.send(messageText);
        return true;
    }

    @Override
    public void onStart() {
        StubState.log("websocket 已启动 wss://" + getAddress().getHostString() + ":" + getPort() + "/");
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        StubState.log("socket 连接 " + conn.getRemoteSocketAddress());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String driverUuid = conn.getAttachment();
        if (driverUuid != null) {
            mByDriver.remove(driverUuid, conn);
        }
        StubState.log("socket 断开 " + (driverUuid == null ? conn.getRemoteSocketAddress() : driverUuid)
                + " code=" + code);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StubState.log("socket 异常 " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JSONObject msg;
        try {
            msg = JSON.parseObject(text);
        } catch (RuntimeException e) {
            StubState.log("socket 收到非JSON消息：" + text);
            return;
        }
        if (msg == null) {
            return;
        }
        String type = msg.getString("type");
        if ("LOGIN".equals(type)) {
            login(conn, msg);
            return;
        }
        if ("HEART_BEAT".equals(type)) {
            JSONObject reply = reply("HEART_BEAT");
            reply.put("heartBeatTime", System.currentTimeMillis());
            conn.send(reply.toJSONString());
            return;
        }
        String driverUuid = conn.getAttachment();
        if (driverUuid == null) {
            StubState.log("socket 未登录，忽略 " + type);
            JSONObject reply = reply("LOGIN_RESPONSE");
            reply.put("success", false);
            conn.send(reply.toJSONString());
            return;
        }
        if ("UPLOAD_LOCATION".equals(type)) {
            JSONObject result = null;
            JSONObject body = msg.getJSONObject("body");
            JSONArray positions = body == null ? null : body.getJSONArray("positions");
            if (positions != null) {
                for (int i = 0; i < positions.size(); i++) {
                    result = mState.uploadLocation(driverUuid, positions.getJSONObject(i));
                }
            } else {
                result = mState.uploadLocation(driverUuid, msg);
            }
            JSONObject reply = reply("UPLOAD_LOCATION_RESPONSE");
            if (result != null) {
                reply.putAll(result);
            }
            conn.send(reply.toJSONString());
        } else if ("GET_LOCATION_ORDER".equals(type)) {
            JSONObject reply = reply("GET_LOCATION_ORDER_RESPONSE");
            reply.putAll(mState.orderLocation(driverUuid, msg.getString("orderUuid")));
            conn.send(reply.toJSONString());
        } else if ("PUSH_RESPONSE".equals(type)) {
            String pushUuid = msg.getString("pushUuid");
            StubState.log("司机 " + driverUuid + " 确认推送 " + (pushUuid != null ? pushUuid : text));
        } else {
            StubState.log("socket 未处理的消息：" + text);
        }
    }

    private void login(WebSocket conn, JSONObject msg) {
        String driverUuid = mState.socketLogin(msg.getString("token"), msg.getString("clientUuid"));
        JSONObject reply = reply("LOGIN_RESPONSE");
        reply.put("success", driverUuid != null);
        if (driverUuid == null) {
            StubState.log("socket 登录失败（token 无效）：" + msg.getString("token"));
            conn.send(reply.toJSONString());
            return;
        }
        String previous = conn.getAttachment();
        if (previous != null && !previous.equals(driverUuid)) {
            mByDriver.remove(previous, conn);
        }
        conn.setAttachment(driverUuid);
        mByDriver.put(driverUuid, conn);
        conn.send(reply.toJSONString());
        StubState.log("socket 登录成功 司机 " + driverUuid);
        for (String push : mState.takePendingPushes(driverUuid)) {
            conn.send(push);
        }
    }

    private static JSONObject reply(String type) {
        JSONObject r = new JSONObject(true);
        r.put("type", type);
        return r;
    }
}
