/* Stand-in for the LiteAV SDK player listener (com.tencent.rtmp.ITXLivePlayListener), which no registry serves. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);
}
