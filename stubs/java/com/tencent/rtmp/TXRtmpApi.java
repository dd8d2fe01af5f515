/* Stand-in for the LiteAV SDK native bridge (com.tencent.rtmp.TXRtmpApi), which no registry serves: there is no native engine, so both calls do nothing. */
package com.tencent.rtmp;

import android.os.Bundle;

final class TXRtmpApi {
    private TXRtmpApi() {
    }

    static void addVideoRawData(String streamId, byte[] rawData) {
    }

    static void onPushEvent(String streamId, boolean isPlayer, int event, Bundle params) {
    }
}
