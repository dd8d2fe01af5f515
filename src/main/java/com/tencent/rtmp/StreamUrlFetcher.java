/*
 * A background thread that asks a remote HTTPS service for a session's stream infos. It looks for
 * the entry whose rtmp_url maps to the target stream ID. Each of up to five attempts posts a JSON
 * body with the signing fields and parses the JSON reply. A match is posted to the player's
 * handler as a StreamUrlFoundTask, and running out of attempts posts a StreamUrlFailedTask, so
 * results come back on the player's handler rather than this thread.
 */
package com.tencent.rtmp;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 获取加速拉流url的线程
 */
final class StreamUrlFetcher extends Thread {
    final TXLivePlayer player;
    final int bizId;
    final String streamId, txSecret, txTime, sessionId, targetStreamId;
    final TXLivePlayer.PlayUrlCallback callback;

    StreamUrlFetcher(TXLivePlayer p, int biz, String stm, String secret, String time, String id, String target, TXLivePlayer.PlayUrlCallback cb) {
        player = p;
        bizId = biz;
        streamId = stm;
        txSecret = secret;
        txTime = time;
        sessionId = id;
        targetStreamId = target;
        callback = cb;
    }

    @Override
    public final void run() {
        // The pause is a fixed 1 s, taken only after a reply that has no match.
        int retryInterval = 1000;

        // Attempts count down from 5 to 1, and the logged retryIndex is this remaining count.
        for (int retryCount = 5; retryCount > 0; retryCount--) {
            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("bizid", bizId);
                jsonRequest.put("stream_id", streamId);
                jsonRequest.put("txSecret", txSecret);
                jsonRequest.put("txTime", txTime);
                jsonRequest.put("session_id", sessionId);
                String strSendData = jsonRequest.toString();

                URL url = new URL("https://livepull.myqcloud.com/getstreaminfos ");
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                // The 5 s connect and read timeouts bound each attempt.
                conn.setConnectTimeout(5 * 1000);
                conn.setReadTimeout(5 * 1000);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Charsert", "UTF-8");
                conn.setRequestProperty("Content-Type", "text/plain;");
                conn.setRequestProperty("Content-Length", String.valueOf(strSendData.length()));

                TXLog.d("TXLivePlayer", "getAccelerateStreamPlayUrl: sendHttpRequest[ " + streamId + "] retryIndex = " + retryCount);

                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.write(strSendData.getBytes());

                String strResponse = "";

                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String tmp;

                while ((tmp = in.readLine()) != null) {
                    // readLine strips line breaks, so the reply is joined into one string before
                    // parsing.
                    strResponse += tmp;
                }
                TXLog.d("TXLivePlayer", "getAccelerateStreamPlayUrl: receive response, strResponse = " + strResponse);

                // json解析结果
                JSONTokener jsonTokener = new JSONTokener(strResponse);
                // The cast throws if the reply is not a JSON object. The catch below handles it
                // and the attempt is used up.
                JSONObject resp = (JSONObject) jsonTokener.nextValue();
                // A missing code stays -1, so the attempt ends like an error reply: sleep, then
                // retry.
                int code = -1;

                if (resp.has("code")) {
                    code = resp.getInt("code");
                }

                if (resp.has("message")) {
                    resp.getString("message");
                }

                // 解析加速地址信息
                if (code == 0) {
                    // getJSONArray throws if stream_infos is absent, which the catch turns into a
                    // failed attempt.
                    JSONArray streamInfoArray = resp.getJSONArray("stream_infos");
                    if (streamInfoArray != null) {
                        for (int i = 0; i < streamInfoArray.length(); ++i) {
                            JSONObject objStreanInfo = (JSONObject) streamInfoArray.get(i);
                            if (null != objStreanInfo) {
                                String currentPushStreamId;
                                String currentRtmpUrl = objStreanInfo.getString("rtmp_url");
                                // The stream ID extracted from each rtmp_url is compared with
                                // targetStreamId, ignoring case. The first match is posted and
                                // ends the thread.
                                currentPushStreamId = player.getStreamIDByStreamUrl(currentRtmpUrl);

                                if (currentPushStreamId != null && currentPushStreamId.equalsIgnoreCase(targetStreamId)) {
                                    player.mHandler.post(new StreamUrlFoundTask(this, currentRtmpUrl));
                                    return;
                                }
                            }
                        }
                    }
                }

                sleep(retryInterval, 0);
            } catch (Exception e) {
                // An exception skips the sleep, so the next attempt starts at once.
                TXLog.e("TXLivePlayer", "getAccelerateStreamPlayUrl exception");
                e.printStackTrace();
            }
        }

        // This is reached only after all five attempts failed or found no match.
        player.mHandler.post(new StreamUrlFailedTask(this));
    }
}
