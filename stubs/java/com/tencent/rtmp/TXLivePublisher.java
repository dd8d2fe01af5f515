/* Stand-in for the LiteAV SDK publisher (com.tencent.rtmp.TXLivePublisher), which no registry serves: no network, the capture sources are plain encoder stand-ins. */
package com.tencent.rtmp;

import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.video.BeautySurfaceView;
import com.tencent.rtmp.video.VideoEncoder;

public class TXLivePublisher {
    boolean isPushing;
    TXLivePushConfig config;
    VideoEncoder screenCapture;
    BeautySurfaceView beautySurface;
    VideoEncoder rawBufferPublisher;
    PreviewView videoView;
    /** -1 keeps encoder mirroring as it is, 1 turns it on, anything else turns it off. */
    int mirrorMode = -1;
    int rawBufferMode;
    ITXLivePushListener pushListener;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Bitrate and resolution come from config; the two flags only matter to a real encoder. */
    VideoEncoder.EncodeParams createEncodeParams(boolean rawBuffer, boolean rawBufferFlag) {
        VideoEncoder.EncodeParams params = new VideoEncoder.EncodeParams();
        if (config != null) {
            params.videoResolution = config.mVideoResolution;
            params.videoBitrate = config.mVideoBitrate;
            params.useHardwareEncode = config.mHardwareAcceleration;
        }
        return params;
    }

    void releaseBeautySurface() {
        beautySurface = null;
    }

    void restartPush() {
        isPushing = true;
    }

    void onRestartRequested() {
    }

    /** Stores the config and re-applies it to every capture source present. */
    void setConfig(TXLivePushConfig newConfig) {
        config = newConfig;
        VideoEncoder[] sources = {screenCapture, beautySurface, rawBufferPublisher};
        for (VideoEncoder source : sources) {
            if (source != null) {
                source.applyEncodeParams(createEncodeParams(source == rawBufferPublisher, rawBufferMode != 3));
            }
        }
    }
}
