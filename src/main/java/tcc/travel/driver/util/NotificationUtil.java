/*
 * Shows and updates download-progress notifications built from a custom layout with a progress
 * bar, a percentage text and a cancel button. Posted notifications are kept in a map by id so that
 * updateProgress can edit their RemoteViews and post them again, and cancel removes them. A single
 * broadcast receiver is registered on the first show and unregistered when the map empties. It
 * turns the cancel button's broadcast into a download cancellation.
 */
package tcc.travel.driver.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.maning.updatelibrary.InstallUtils;

import java.util.HashMap;
import java.util.Map;

import tcc.travel.driver.R;
import tcc.travel.driver.common.ConstantBaseThings;
import tcc.travel.driver.module.main.MainActivity;

/**
 * 通知栏下载进度
 */
public class NotificationUtil {

    private Context mContext;
    private NotificationManager manager;
    /**
     * Holds the Notification object posted for each id. When this map becomes empty, the receiver
     * is unregistered.
     */
    private Map<Integer, Notification> map = null;
    private BroadcastReceiver mReceiver;

    public NotificationUtil(Context context) {
        mContext = context;
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        map = new HashMap<Integer, Notification>();
    }

    /**
     * 显示通知栏
     * @param id
     */
    public void showNotification(int id) {
        Notification notification = null;
        // From Android O a channel is required, and the platform accepts createNotificationChannel
        // again with the same id "1". On this path the notification is rebuilt and posted again
        // even if its id is already in the map. The older path below builds it only once per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
            Notification.Builder builder= new Notification.Builder(mContext, "1");
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText(mContext.getResources().getString(R.string.xacx_download))
                    .setAutoCancel(true);
            notification = builder.build();
            // This assignment replaces any flags the builder set, including the auto-cancel flag
            // from setAutoCancel, and leaves only alert-once, so later progress updates don't
            // alert again.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
            RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_contentview);
            Intent intent = new Intent(ConstantBaseThings.NOTIFICATION_CANCEL_ACTION);
            // The cancel button sends the cancel broadcast handled by the receiver below.
            contentView.setOnClickPendingIntent(R.id.cancel, PendingIntent.getBroadcast(mContext, 0, intent, 0));
            notification.contentView = contentView;
            manager.notify(id, notification);
            map.put(id, notification);
        } else if (!map.containsKey(id)) {
            notification = new Notification();
            notification.tickerText = mContext.getResources().getString(R.string.app_name) + mContext.getResources().getString(R.string.downloading);
            notification.when = System.currentTimeMillis();
            notification.icon = R.mipmap.ic_launcher;
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.priority = 5;
            Intent intent = new Intent(mContext, MainActivity.class);
            // Tapping the notification body opens MainActivity; only the cancel view sends the
            // broadcast.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
            notification.contentIntent = pendingIntent;


            RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_contentview);
            Intent cancelIntent = new Intent(ConstantBaseThings.NOTIFICATION_CANCEL_ACTION);
            contentView.setOnClickPendingIntent(R.id.cancel, PendingIntent.getBroadcast(mContext, 0, cancelIntent, 0));

            notification.contentView = contentView;
            manager.notify(id, notification);
            map.put(id, notification);
        }

        // Only one receiver is registered on mContext at a time; it is unregistered once no
        // notification remains.
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ConstantBaseThings.NOTIFICATION_CANCEL_ACTION)) {
                    InstallUtils.cancleDownload();
                    // Always cancels DOWNLOAD_NOTIFI_FLAG, so this clears only a notification shown
                    // with that id.
                    cancel(ConstantBaseThings.DOWNLOAD_NOTIFI_FLAG);
                }
            }
        };
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConstantBaseThings.NOTIFICATION_CANCEL_ACTION);
        // A receiver is created on every call but registered only when none is held, so repeated
        // shows never register a second one.
        if (mReceiver == null) {
            mReceiver = br;
            mContext.registerReceiver(br, mFilter);
        }
    }

    public void cancel(int id){
        manager.cancel(id);
        map.remove(id);
        // Unregistering only once the map is empty keeps the cancel button working while other
        // notifications remain. mReceiver is cleared so that the next show registers again.
        if (map.isEmpty() && mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public void updateProgress(int id, long max, long progress) {
        // Ids that were never shown, or are already cancelled, are ignored.
        Notification notification = map.get(id);
        if (notification != null) {
            RemoteViews contentView = notification.contentView;
            contentView.setProgressBar(R.id.pBar, (int) max, (int) progress, false);
            // The ratio is computed in double: progress 250 of max 1000 gives 0.25, shown as
            // "25%". With max 0 the division gives NaN or Infinity, which the int cast turns into
            // 0 or Integer.MAX_VALUE.
            contentView.setTextViewText(R.id.pbar_tv_rate, (int) (((double) progress) / max * 100) + "%");
            // Posting the same id again with the edited RemoteViews is what refreshes the visible
            // bar.
            manager.notify(id, notification);
        }
    }

}
