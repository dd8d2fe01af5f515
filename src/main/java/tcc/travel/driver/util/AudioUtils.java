/*
 * Reads and sets the media-stream volume through AudioManager, and each call fetches the manager
 * from the given context.
 */
package tcc.travel.driver.util;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtils {
    
    /**
     * 获取当前设备最大可调节音量
     *
     */
    public static int getAudioMax(Context context) {
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        int value = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return value;
    }
    
    /**
     * 获取系统当前音量
     *
     */
    public static int getAudioCurrent(Context context) {
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        int value = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        return value;
    }

    /**
     * 设置系统音量
     *
     */
    public static void setAudioVolume(Context context, int index) {
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        // Valid indexes run from 0 to getAudioMax. Flags 0 changes the level without showing the
        // system volume panel.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }
}
