/* Stand-in for the app shell (com.shell), which no registry serves: its set-up call does
   nothing. */
package com.shell;

import android.content.Context;

public class SdkManager {

    private SdkManager() {
    }

    public static void initSdkManager(Context context) {
    }
}
