/*
 * Plays one sound at a time inside a bound Android service. Callers get a SoundBinder from onBind
 * and call play or stopPlayer on it. A single MediaPlayer field holds the current sound. stop
 * releases that player and clears the field, both when asked and when playback completes.
 */
package tcc.travel.driver.sound;

import anda.travel.utils.Logger;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

public class SoundService extends Service {

    private MediaPlayer mPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return new SoundBinder();
    }

    public class SoundBinder extends Binder {
        public void play(int event) {
            SoundService.this.play(event);
        }

        public void stopPlayer() {
            stop();
        }
    }

    /* Play a sound */
    private void play(int event) {
        try {
            // An event of 0 selects the default notification sound; any other value is used as a
            // resource id. If create returns null, the next line throws and the catch clears
            // mPlayer.
            mPlayer = (event != 0 ? MediaPlayer
                    .create(this, event) : MediaPlayer.create(this,
                    getSystemDefultRingtoneUri()));
            mPlayer.setOnCompletionListener((mp) -> stop());
            mPlayer.start();
        } catch (Exception e) {
            mPlayer = null;
            Logger.e("SoundService --- play()出现异常！");
        }
    }

    /* Stop playing all sounds */
    private void stop() {
        // The null check makes repeated calls harmless, for example completion followed by
        // stopPlayer.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 通过RingtoneManager获取系统默认通知提示音的uri
     */
    private Uri getSystemDefultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(),
                    RingtoneManager.TYPE_NOTIFICATION);
    }

}
