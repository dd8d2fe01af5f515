/*
 * Checks VolumeUtils.setVolume against SP values. The music stream takes the stored size only when
 * volume_type is true, and goes to the stream's maximum when no size is stored.
 */
package tcc.travel.driver.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import anda.travel.utils.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fixed volume setting is read back through SP and applied to the music stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VolumeUtilsTest {

    private Context mContext;
    private AudioManager mAudio;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mAudio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Starts the music stream at 1 so that any change made by setVolume shows.
        mAudio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
    }

    @Test
    public void fixedVolumeIsAppliedOnlyWhenChosen() {
        SP sp = SP.getInstance(mContext);
        sp.putInt("immobilization_volume_size", 4);
        VolumeUtils.setVolume(mContext);
        // With volume_type unset, a stored size alone leaves the volume at 1.
        assertEquals(1, mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));

        sp.putBoolean("volume_type", true);
        VolumeUtils.setVolume(mContext);
        // Once volume_type is true, the stored size 4 is applied.
        assertEquals(4, mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void unsetSizeMeansTheLoudest() {
        // No size is written in this test, so the result is the stream's maximum volume.
        SP.getInstance(mContext).putBoolean("volume_type", true);
        VolumeUtils.setVolume(mContext);
        assertEquals(mAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                mAudio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
