/*
 * Broadcast receiver whose onReceive has an empty body, so every intent delivered to it is
 * ignored.
 */
package tcc.travel.driver.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
