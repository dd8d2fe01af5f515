/* Stand-in for the LiteAV SDK player (com.tencent.rtmp.TXLivePlayer), which no registry serves: no network or decoder, starting playback only records the url. */
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;

public class TXLivePlayer {
    String mPlayUrl;
    TXLivePlayConfig mConfig = new TXLivePlayConfig();
    ITXLivePlayListener mListener;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    boolean mHardwareDecode;

    /**
     * The SDK's enableHardwareDecode is public and returns whether hardware decoding could be
     * enabled; here it only stores the flag.
     */
    void enableHardwareDecode(boolean enable) {
        mHardwareDecode = enable;
    }

    void normalStartPlay(String url, int playType) {
        mPlayUrl = url;
    }

    /** 0 for rtmp, 1 for flv, -1 otherwise. */
    int getPlayType(String url) {
        if (url == null) {
            return -1;
        }
        if (url.startsWith("rtmp://")) {
            return 0;
        }
        if (url.contains(".flv")) {
            return 1;
        }
        return -1;
    }

    /** The last path segment of the url, without query or extension; null if there is none. */
    String getStreamIDByStreamUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query != -1) {
            path = path.substring(0, query);
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        int dot = id.indexOf('.');
        if (dot != -1) {
            id = id.substring(0, dot);
        }
        return id.isEmpty() ? null : id;
    }

    interface PlayUrlCallback {
        void onUrlResolved(String url);
    }

    public interface ITXVideoRawDataListener {
        void onVideoRawDataAvailable(byte[] data, int width, int height, int timestamp);
    }
}
