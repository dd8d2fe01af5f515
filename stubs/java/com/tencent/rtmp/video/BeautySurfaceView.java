/* Stand-in for the LiteAV SDK beauty-filter capture surface (com.tencent.rtmp.video), which no registry serves: an encoder stand-in that also holds the filter levels. */
package com.tencent.rtmp.video;

public class BeautySurfaceView extends VideoEncoder {
    int beautyLevel;
    int whiteningLevel;

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setWhiteningLevel(int level) {
        whiteningLevel = level;
    }
}
