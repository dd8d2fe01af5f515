/* Stand-in for the LiteAV SDK player config (com.tencent.rtmp.TXLivePlayConfig), which no registry serves: only holds the values set. */
package com.tencent.rtmp;

/**
 * Package-private here; the SDK's class and its setters are public.
 */
final class TXLivePlayConfig {
    boolean mEnableAec;
    boolean mAutoAdjustCacheTime;
    float mMinAutoAdjustCacheTime;
    float mMaxAutoAdjustCacheTime;

    void enableAEC(boolean enable) {
        mEnableAec = enable;
    }

    void setAutoAdjustCacheTime(boolean auto) {
        mAutoAdjustCacheTime = auto;
    }

    void setMinAutoAdjustCacheTime(float seconds) {
        mMinAutoAdjustCacheTime = seconds;
    }

    void setMaxAutoAdjustCacheTime(float seconds) {
        mMaxAutoAdjustCacheTime = seconds;
    }
}
