/* Stand-in for the LiteAV SDK video pipeline state (com.tencent.rtmp.video), which no registry serves: there is no native pipeline, so resets do nothing. */
package com.tencent.rtmp.video;

public final class VideoPipeline {
    private VideoPipeline() {
    }

    public static void resetCaptureState() {
    }

    public static void resetEncodeState() {
    }
}
