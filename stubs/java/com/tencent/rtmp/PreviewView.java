/* Stand-in for the LiteAV SDK preview view that owns the beauty surface, which no registry serves: plain object, no rendering. */
package com.tencent.rtmp;

import com.tencent.rtmp.video.BeautySurfaceView;

final class PreviewView {
    final BeautySurfaceView beautySurface = new BeautySurfaceView();
    boolean useBeautyView;

    BeautySurfaceView getBeautySurfaceView() {
        return beautySurface;
    }

    void setUseBeautyView(boolean use) {
        useBeautyView = use;
    }
}
