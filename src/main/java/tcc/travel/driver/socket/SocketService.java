/*
 * Runs as a started, sticky service that owns one socket client, made by ISocketFactory, and a
 * single-thread executor. Connecting, closing and sending all happen on that executor, in the
 * order they were queued. onCreate injects the repositories, publishes the static instance,
 * subscribes to EventBus, starts location, connects and schedules a main-thread timer that repeats
 * every INTERVAL ms. Each tick either replaces a socket that is not alive, or sends a heartbeat
 * and a position. mSocket is changed only on the main thread, while each executor task works on
 * the reference captured when it was queued.
 */
package tcc.travel.driver.socket;

import anda.travel.utils.SP;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.MessageEvent;
import tcc.travel.driver.socket.message.HeartBeatMessage;
import tcc.travel.driver.socket.message.LoginMessage;
import tcc.travel.driver.socket.message.UploadLocationMessage;
import tcc.travel.driver.socket.message.base.MessageType;
import tcc.travel.driver.socket.utils.InfoUtils;
import tcc.travel.driver.socket.utils.LocUtils;

/**
 * Keeps the long connection to AppConfig.WS: logs the driver in on it, sends a heartbeat and the
 * current position every interval, reconnects when heartbeats go unanswered, and acknowledges
 * pushes. SocketClient hands the pushes on.
 */
public class SocketService extends Service {

    /** Heartbeat and location upload interval, in ms. */
    private static final int INTERVAL = 15000;

    /**
     * Set in onCreate and cleared in onDestroy. A non-null value means the service is running,
     * which startService and checkServiceWithStart rely on.
     */
    private static SocketService sInstance;
    /**
     * Holds at most one pending listener between startService and onCreate. A second startService
     * before onCreate replaces it, so only the last caller is told.
     */
    private static OnServiceReadyListener sReadyListener;

    @Inject
    UserRepository mUserRepository;
    @Inject
    DutyRepository mDutyRepository;
    @Inject
    MessageRepository mMessageRepository;
    @Inject
    DispatchRepository mDispatchRepository;
    @Inject
    OfflineRepository mOfflineRepository;
    @Inject
    AnalyzeRepository mAnalyzeRepository;
    @Inject
    SP mSP;

    private ISocket mSocket;
    /** Connecting blocks, so it and every send run here, one at a time. */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * The timer runs on the main looper, so timerOperation and connect run on the same thread as
     * onEvent.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            timerOperation();
            // Re-posted after each tick, so ticks come INTERVAL (15000) ms apart plus the tick's
            // own time. removeCallbacks in onDestroy ends the chain.
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public interface OnServiceReadyListener {
        void onReady();
    }

    /**
     * Starts the service; the listener is told once it is ready, at once if it already runs.
     */
    public static void startService(Context context, OnServiceReadyListener listener) {
        // When the service already runs, the listener is called right away and is not stored.
        if (sInstance != null) {
            listener.onReady();
            return;
        }
        // Stored before the start request so that onCreate finds it.
        sReadyListener = listener;
        context.startService(new Intent(context, SocketService.class));
    }

    /**
     * Lets a caller that goes away before onCreate stop being called back.
     */
    public static void removeServiceListener() {
        sReadyListener = null;
    }

    public static void checkServiceWithStart(Context context) {
        if (sInstance == null) {
            context.startService(new Intent(context, SocketService.class));
        }
    }

    public static SocketService getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because the location setup and the login below use the
        // injected fields.
        Application.getAppComponent().inject(this);
        sInstance = this;
        EventBus.getDefault().register(this);
        LocUtils.get().init(mSP, mUserRepository);
        LocUtils.get().startLoacation(this);
        connect();
        // The first tick comes INTERVAL ms after the connect that was queued just above.
        mHandler.postDelayed(mTimer, INTERVAL);
        // The listener runs once the connect task is queued, not once the socket is open. It is
        // then cleared so it fires only once.
        if (sReadyListener != null) {
            sReadyListener.onReady();
            sReadyListener = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed. Nothing in the intent is used.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sInstance = null;
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(mTimer);
        LocUtils.get().stopLocation();
        // The close is queued behind any pending sends. shutdown then lets those queued tasks
        // finish but accepts no new ones, which send checks through isShutdown.
        final ISocket socket = mSocket;
        mSocket = null;
        if (socket != null) {
            mExecutor.execute(socket::closeSocket);
        }
        mExecutor.shutdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEvent event) {
        switch (event.type) {
            case SocketEvent.LOGIN:
                dealwithLoginAction();
                break;
            case SocketEvent.CHECK_CONNECT:
                // Reconnects only when there is no socket or the current one is closed. An open
                // socket is left alone.
                if (mSocket == null || !mSocket.isSocketOpen()) {
                    connect();
                }
                break;
        }
    }

    /** A new connection in place of the old one, which is closed. */
    private void connect() {
        // The old socket is captured so it is closed on the executor before the new one connects.
        // If creating the client throws, mSocket keeps the old socket and nothing is queued.
        final ISocket old = mSocket;
        try {
            mSocket = ISocketFactory.createClient(this, AppConfig.WS, ISocketFactory.TYPE_WEBSOCKET);
        } catch (Exception e) {
            KLog.e("-----> 长连接地址有误：" + AppConfig.WS);
            return;
        }
        // A local copy, so the task connects the socket made by this call even if a later connect
        // replaces mSocket first.
        final ISocket socket = mSocket;
        mExecutor.execute(() -> {
            if (old != null) {
                old.closeSocket();
            }
            try {
                socket.connectSocket();
            } catch (Exception e) {
                // A failed connect is only logged. The executor thread stays alive for later
                // tasks.
                KLog.e("-----> 长连接连接失败");
            }
        });
    }

    private void send(final String message) {
        // Captured now, so the message goes to the socket that was current when send was called.
        // If that socket is not open when the task runs, the message is dropped, not kept for
        // later.
        final ISocket socket = mSocket;
        if (socket == null || mExecutor.isShutdown()) {
            return;
        }
        mExecutor.execute(() -> {
            if (socket.isSocketOpen()) {
                socket.sendMessage(message);
            }
        });
    }

    /** Logs the driver in on the socket, when one is logged in to the app. */
    public void dealwithLoginAction() {
        // Without a logged-in user nothing is sent, and InfoUtils keeps whatever driver it held
        // before.
        if (!mUserRepository.isLogin()) {
            return;
        }
        // InfoUtils must be filled before the client uuid is read below. Heartbeats and push
        // acknowledgements then carry the same uuid.
        InfoUtils.get().setDriver(mUserRepository.getUserInfoFromLocal());
        LoginMessage message = new LoginMessage(LoginMessage.From.DRIVER);
        message.setClientUuid(InfoUtils.get().getClientUuid());
        message.setToken(mUserRepository.getToken());
        send(JSON.toJSONString(message));
    }

    public int getInterval() {
        return INTERVAL;
    }

    public void sendPushResponseMessage(String pushUuid) {
        JSONObject message = new JSONObject();
        message.put("type", MessageType.PUSH_RESPONSE);
        message.put("clientUuid", InfoUtils.get().getClientUuid());
        message.put("pushUuid", pushUuid);
        send(message.toJSONString());
    }

    /** Keeps a pushed notice (opCode 30401) as an unread message. */
    public void saveMessage(String content, String pushUuid) {
        // content is parsed twice: once into SocketPushContent for the fixed fields, and once as a
        // plain JSONObject for linkUrl, type and typeStr. report wins over alert unless report is
        // empty.
        SocketPushContent push = JSON.parseObject(content, SocketPushContent.class);
        AndaMessageEntity message = new AndaMessageEntity();
        message.setUuid(pushUuid);
        message.setTitle(push.title);
        message.setContent(TextUtils.isEmpty(push.report) ? push.alert : push.report);
        message.setOrderUuid(push.orderUuid);
        // The link and the type tell what a tap on the message opens
        JSONObject extra = JSON.parseObject(content);
        message.setLinkUrl(extra.getString("linkUrl"));
        message.setType(extra.getInteger("type"));
        message.setTypeStr(extra.getString("typeStr"));
        // The push time is the local time the push was handled, not a time taken from the content.
        message.setPushTime(System.currentTimeMillis());
        // A newly kept message tells the pages that list messages to show it
        mMessageRepository.saveMessage(message).onErrorResumeNext(Observable.empty())
                .subscribe(saved -> {
                    // A failed save completes empty through onErrorResumeNext, so neither this
                    // callback nor any error handler runs.
                    if (saved) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.NEW));
                    }
                });
    }

    /**
     * Reconnects when heartbeats went unanswered; otherwise sends a heartbeat and, for a logged-in
     * driver, the position.
     */
    private void timerOperation() {
        // A false result from the socket's own timer check counts as a dead connection. That tick
        // then sends nothing and starts a new connection instead.
        if (mSocket == null || !mSocket.timerOperation()) {
            connect();
            return;
        }
        send(JSON.toJSONString(new HeartBeatMessage(InfoUtils.get().getClientUuid())));
        UploadLocationMessage location = LocUtils.get()
                .getUploadLocationMessage(this, mDutyRepository, mDispatchRepository);
        // A null message means there is no position to send. The heartbeat has still gone out.
        if (location != null) {
            send(JSON.toJSONString(location));
        }
    }
}
