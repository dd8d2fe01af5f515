/* Stand-in for the LiteAV SDK publisher config (com.tencent.rtmp.TXLivePushConfig), which no registry serves: only holds the values set. */
package com.tencent.rtmp;

final class TXLivePushConfig {
    int mVideoResolution;
    int mVideoBitrate;
    boolean mVideoEncoderXMirror;
    int mBeautyLevel;
    int mWhiteningLevel;
    boolean mHardwareAcceleration = true;

    void setHardwareAcceleration(boolean enable) {
        mHardwareAcceleration = enable;
    }
}
