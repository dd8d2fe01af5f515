/*
 * Applies a saved fixed media volume when the stored "volume_type" flag is true; otherwise it
 * leaves the volume unchanged.
 */
package tcc.travel.driver.util;

import anda.travel.utils.SP;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {
  public static void setVolume(Context context) {
    SP sp = SP.getInstance(context);
    boolean type = sp.getBoolean("volume_type");
    if (type) {
      int size = sp.getInt("immobilization_volume_size");
      AudioManager audioManager = (AudioManager) context.getSystemService(
          Context.AUDIO_SERVICE);
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
          size == 0 ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) :size, 0);
    }
  }

}
