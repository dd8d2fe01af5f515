/*
 * A static registry linking stream IDs to raw-video listeners and to their latest frame bytes.
 * cacheVideoRawData stores a frame and also passes it to TXRtmpApi. scheduleDelivery posts a task
 * to the main looper that takes that frame and hands it to the listener. Each stream holds one
 * frame, so a newer frame replaces one not yet delivered.
 */
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频原始数据管理注册器
 */
public final class VideoRawDataRegistry {
    /**
     * Listeners are held weakly, so registering does not keep them alive. Cleared ones are purged
     * when a delivery finds them.
     */
    static ConcurrentHashMap<String, WeakReference<TXLivePlayer.ITXVideoRawDataListener>> listeners;
    static ConcurrentHashMap<String, byte[]> frameCache;
    private static Handler handler;

    public static void registerListener(String streamId, TXLivePlayer.ITXVideoRawDataListener listener) {
        if (streamId != null && !streamId.isEmpty() && listener != null) {
            // The maps and the handler are created on first use. Null or empty IDs, null listeners
            // and empty frames are ignored.
            if (listeners == null) {
                listeners = new ConcurrentHashMap<>();
            }
            listeners.put(streamId, new WeakReference<>(listener));
        }
    }

    public static void unregisterListener(String streamId) {
        if (streamId != null && !streamId.isEmpty() && listeners != null && listeners.containsKey(streamId)) {
            listeners.remove(streamId);
        }
    }

    public static void cacheVideoRawData(String streamId, byte[] rawData) {
        if (streamId != null && !streamId.isEmpty() && rawData != null && rawData.length != 0) {
            if (frameCache == null) {
                frameCache = new ConcurrentHashMap<>();
            }
            frameCache.put(streamId, rawData);
            TXRtmpApi.addVideoRawData(streamId, rawData);
        }
    }

    public static void scheduleDelivery(String streamId, int width, int height, int timestamp) {
        if (streamId == null || streamId.isEmpty()) return;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new VideoRawDataDeliveryTask(streamId, width, height, timestamp));
    }
}
