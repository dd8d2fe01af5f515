/*
 * Delivers the latest cached frame of one stream to its registered listener, along with the size
 * and timestamp given at scheduling time. The frame is removed from the cache before the listener
 * is looked up, so a frame with no live listener is discarded.
 */
package com.tencent.rtmp;

import java.lang.ref.WeakReference;

/**
 * 视频原始数据投递任务
 */
final class VideoRawDataDeliveryTask implements Runnable {
    final String streamId;
    final int frameWidth, frameHeight, frameTimestamp;

    VideoRawDataDeliveryTask(String id, int width, int height, int timestamp) {
        streamId = id;
        frameWidth = width;
        frameHeight = height;
        frameTimestamp = timestamp;
    }

    @Override
    public final void run() {
        if (VideoRawDataRegistry.frameCache == null || !VideoRawDataRegistry.frameCache.containsKey(streamId)) return;
        byte[] data = VideoRawDataRegistry.frameCache.remove(streamId);
        if (VideoRawDataRegistry.listeners == null || !VideoRawDataRegistry.listeners.containsKey(streamId)) return;
        WeakReference<TXLivePlayer.ITXVideoRawDataListener> ref = VideoRawDataRegistry.listeners.get(streamId);
        TXLivePlayer.ITXVideoRawDataListener listener = ref.get();
        if (listener != null) {
            listener.onVideoRawDataAvailable(data, frameWidth, frameHeight, frameTimestamp);
        } else {
            // The two-argument remove drops the entry only if the map still holds this collected
            // reference, so a listener registered in the meantime is kept.
            VideoRawDataRegistry.listeners.remove(streamId, ref);
        }
    }
}
