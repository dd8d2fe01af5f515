/* Stand-in for the LiteAV SDK video encoder (com.tencent.rtmp.video), which no registry serves: no codec, it only holds the settings applied. */
package com.tencent.rtmp.video;

public class VideoEncoder {
    int videoBitrate;
    int videoResolution;
    boolean hardwareEncode = true;

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public boolean isHardwareEncode() {
        return hardwareEncode;
    }

    public void applyEncodeParams(EncodeParams params) {
        videoBitrate = params.videoBitrate;
        videoResolution = params.videoResolution;
        hardwareEncode = params.useHardwareEncode;
    }

    public static class EncodeParams {
        public int videoBitrate;
        public int videoResolution;
        public boolean useHardwareEncode;
    }
}
