/*
 * Handles the result of resolving a stream URL for a link-mic play. When a URL arrives and the
 * player still holds a non-empty play URL, it tunes the player's cache and echo cancellation and
 * turns on hardware decode. It then rebuilds the query string from the stored signing fields and
 * starts normal playback. A null URL is logged and reported to the player's listener as event
 * 2006.
 */
package com.tencent.rtmp;

import android.os.Bundle;

/**
 * 连麦拉流地址已解析回调
 */
final class LinkMicPlayCallback implements TXLivePlayer.PlayUrlCallback {
    final TXLivePlayer player;
    /**
     * These values are appended as-is as query parameters to the resolved URL.
     */
    final String txSecret, txTime, bizId, sessionId;

    LinkMicPlayCallback(TXLivePlayer p, String secret, String time, String biz, String id) {
        player = p;
        txSecret = secret;
        txTime = time;
        bizId = biz;
        sessionId = id;
    }

    @Override
    public final void onUrlResolved(String url) {
        if (url != null) {
            // An empty or null mPlayUrl means the player was stopped while the URL was being
            // resolved, so playback is not started.
            if (player.mPlayUrl != null && player.mPlayUrl.length() != 0) {
                if (player.mConfig != null) {
                    player.mConfig.enableAEC(true);
                    player.mConfig.setAutoAdjustCacheTime(true);
                    // Setting min and max both to 0.2 pins the auto-adjusted cache time to one
                    // value.
                    player.mConfig.setMinAutoAdjustCacheTime(0.2F);
                    player.mConfig.setMaxAutoAdjustCacheTime(0.2F);
                }

                player.enableHardwareDecode(true);

                // Any existing query is dropped before the new one is appended, so base?a=1
                // becomes base?txSecret=..&txTime=..&bizid=..&session_id=..
                String finalUrl = url;
                if (url.indexOf("?") != -1)
                    finalUrl = url.substring(0, url.indexOf("?"));

                String newUrl = finalUrl + "?txSecret=" + txSecret + "&txTime=" + txTime + "&bizid=" + bizId
                        + "&session_id=" + sessionId;
                // The play type is derived from the rebuilt URL, not the resolved one.
                player.normalStartPlay(newUrl, player.getPlayType(newUrl));
            } else {
                TXLog.e("TXLivePlayer", "linkmicStartPlay, livePlayer have been stopped");
            }
        } else {
            TXLog.e("TXLivePlayer", "linkmicStartPlay, getAccelerateStreamPlayUrl failed");
            if (player.mListener != null) {
                player.mListener.onPlayEvent(2006, new Bundle());
            }
        }
    }
}
