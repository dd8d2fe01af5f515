/* Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry serves: SDK set-up
   does nothing, as there is no speech service behind it. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    /** Params look like "appid=<id>"; they are accepted and ignored. */
    public static void createUtility(Context context, String params) {
    }
}
