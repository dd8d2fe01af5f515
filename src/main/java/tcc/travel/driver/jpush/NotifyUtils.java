/*
 * Posts a system notification that opens a given Intent when tapped. The public showNotify takes
 * an id from the clock, builds the notification, and posts it under that id. Any exception along
 * the way is logged and swallowed, so callers never see a failure. Both the title and the body
 * text are the app name, and the notification plays the default sound and clears itself when
 * tapped.
 */
package tcc.travel.driver.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.socks.library.KLog;

import tcc.travel.driver.R;

public class NotifyUtils {

    public static void showNotify(Context context, Bundle bundle, Intent startIntent) {
        try {
            int notifyId = getNotifyId();
            Notification notify = getNotify(context, startIntent, bundle, notifyId);

            showNotify(context, notify, notifyId);
        } catch (Exception e ) {
            KLog.e("NotifyUtils --- 出现异常！");
        }
    }

    private static Notification getNotify(Context context, Intent startIntent, Bundle bundle, int notifyId) {
        int icon = R.mipmap.ic_launcher;

        // The notification id is reused as the request code, so notifications with different ids
        // get separate PendingIntents; with FLAG_UPDATE_CURRENT, a match that already exists has
        // its extras replaced by those of startIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                notifyId, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String contentTitle = context.getString(R.string.app_name);
        String contentText = context.getString(R.string.app_name);
        long when = System.currentTimeMillis();

        Notification notify = new NotificationCompat.Builder(context)
                .setSmallIcon(icon)
                .setWhen(when)// 设置该通知发生的时间
                .setTicker(contentText)
                .setContentTitle(contentTitle)// 设置通知中心的标题
                .setContentText(contentText)// 设置通知中心中的内容
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build();

        // 点击后移除
        notify.flags = Notification.FLAG_AUTO_CANCEL;

        return notify;
    }

    // 取当前毫秒时间的后 8 位作为通知 id
    private static int getNotifyId() {
        String timeId = String.valueOf(System.currentTimeMillis());
        // Eight digits always fit in an int (at most 99,999,999); a clock value ending in 00012345
        // gives id 12345. Ids repeat every 10^8 ms (about 27.8 hours), and two calls within the
        // same millisecond get the same id.
        timeId = timeId.substring(timeId.length() - 8, timeId.length());

        KLog.e("NotifyUtils --- getNotifyId()： id=" + timeId);

        return Integer.valueOf(timeId);
    }

    private static void showNotify(Context context, Notification notify, int notifyId) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already showing replaces that notification instead of adding
        // a second one.
        notifyManager.notify(notifyId, notify);
    }


}
