/*
 * Keeps the last reported video size for each ID. It raises push event 2009 through TXRtmpApi only
 * when a new size differs from that record, with the width in EVT_PARAM1 and the height in
 * EVT_PARAM2.
 */
package com.tencent.rtmp;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 推流画面尺寸变化观察者
 */
public final class VideoSizeObserver {
    private static ConcurrentHashMap<String, VideoSize> videoSizes = new ConcurrentHashMap<>();

    public static void notifySizeChange(String id, int newWidth, int newHeight) {
        // An unseen ID is compared against 0*0, so its first report fires unless it is also 0*0.
        // For example, 640*360 for a new ID logs old:[0*0] and sends the event.
        int oldWidth = 0;
        int oldHeight = 0;

        if (id != null && !id.isEmpty()) {
            if (videoSizes.containsKey(id)) {
                VideoSize size = videoSizes.get(id);
                oldWidth = size.width;
                oldHeight = size.height;
            }

            if (oldWidth != newWidth || oldHeight != newHeight) {
                TXLog.i("com.tencent.rtmp.TXVideoSizeChangeObserver", "video size change. old:[" + oldWidth + "*" + oldHeight + "], new:[" + newWidth + "*" + newHeight + "]");
                videoSizes.put(id, new VideoSize(newWidth, newHeight));
                Bundle data = new Bundle();
                data.putString("EVT_DESCRIPTION", "分辨率改变");
                data.putInt("EVT_PARAM1", newWidth);
                data.putInt("EVT_PARAM2", newHeight);
                TXRtmpApi.onPushEvent(id, false, 2009, data);
            }
        }
    }

    /**
     * Removing an ID makes its next size report count as a change again.
     */
    public static void removeSize(String id) {
        if (id != null && !id.isEmpty()) {
            videoSizes.remove(id);
        }
    }

    private static final class VideoSize {
        public int width = 0;
        public int height = 0;

        public VideoSize(int w, int h) {
            width = w;
            height = h;
        }
    }
}
