/* Stand-in for KLog (com.socks.library), a logging library no registry serves: logs through android.util.Log when enabled. */
package com.socks.library;

import android.util.Log;

import com.alibaba.fastjson.JSON;

public class KLog {

    private static boolean sShowLog = true;

    private static String sTag = "KLog";

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        sTag = tag;
    }

    public static void d(String msg) {
        d(sTag, msg);
    }

    public static void d(String tag, String msg) {
        if (sShowLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (sShowLog) {
            Log.e(sTag, String.valueOf(msg));
        }
    }

    /**
     * Logs the JSON text indented; text that is not JSON is logged as it is.
     */
    public static void json(String json) {
        if (!sShowLog) {
            return;
        }
        String text;
        try {
            text = JSON.toJSONString(JSON.parse(json), true);
        } catch (RuntimeException e) {
            text = json;
        }
        Log.d(sTag, String.valueOf(text));
    }
}
