/*
 * Listens for system volume broadcasts. When the media stream changes, it stores the current media
 * volume, as read by AudioUtils.getAudioCurrent, in UserRepository. Other actions and other
 * streams are ignored.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import javax.inject.Inject;

import tcc.travel.driver.common.Application;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.util.AudioUtils;

/**
 * 系统音量变化：记下媒体音量（播报所用的 STREAM_MUSIC）的当前值。
 */
public class SystemVolumeRceiver extends BroadcastReceiver {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /** AudioManager.EXTRA_VOLUME_STREAM_TYPE, hidden in the SDK. */
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    @Inject
    UserRepository mUserRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        // Changes of other streams (ring, alarm, ...) are not what the announcements play on.
        int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC);
        if (streamType != AudioManager.STREAM_MUSIC) {
            return;
        }
        // The repository is injected on the first broadcast that passes both filters, and later
        // broadcasts to the same instance reuse it.
        if (mUserRepository == null) {
            Application.getAppComponent().inject(this);
        }
        // The stored level is read through AudioUtils with the receiving context, not taken from
        // an extra of the intent.
        mUserRepository.setSystemVolumeSize(AudioUtils.getAudioCurrent(context));
    }
}
