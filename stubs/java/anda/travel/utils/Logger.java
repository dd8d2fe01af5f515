/* Stand-in for anda.travel.utils.Logger, a helper library no registry serves: logs through android.util.Log in develop mode only. */
package anda.travel.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";

    private static boolean sDevelopMode = true;

    public static void setDevelopMode(boolean developMode) {
        sDevelopMode = developMode;
    }

    public static void d(String msg) {
        if (sDevelopMode) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (sDevelopMode) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (sDevelopMode) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
