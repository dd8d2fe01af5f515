/*
 * Checks single screens and a receiver without logging in. It covers the about screen's version
 * and missing phone, the report choice kept in the user repository, the position screen and map
 * fragment at the test location, and the music volume the volume receiver stores. setUp gives
 * AMapLocationClient a test location with a point name the position screen must show, and tearDown
 * removes it after closing the host. This class never calls useServer, which is the case the
 * about-screen phone test relies on.
 */
package tcc.travel.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import anda.travel.utils.VersionUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.amap.AMapPositionActivity;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity;
import tcc.travel.driver.module.report.ReportActivity;

/** About, report, the map and the position screen, and the volume receiver. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() {
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setPoiName("武林广场");
        AMapLocationClient.setTestLocation(here);
    }

    @After
    public void tearDown() {
        mHost.close();
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        AboutActivity about = mHost.launch(AboutActivity.class);
        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The label must equal the about_version format filled with the app's own version name,
        // and must also contain 1.0.
        assertEquals(about.getString(R.string.about_version, VersionUtil.getVerName(about)), version);
        assertTrue(version.contains("1.0"));
    }

    @Test
    public void aboutWithoutTheServersConfigHasNoPhoneToDial() {
        AboutActivity about = mHost.launch(AboutActivity.class);
        // With no phone known, the label shows about_phone_unknown, a tap only raises a toast, and
        // no activity is started.
        assertEquals(about.getString(R.string.about_phone_unknown),
                ((TextView) about.findViewById(R.id.tv_phone)).getText().toString());
        about.findViewById(R.id.tv_phone).performClick();
        assertEquals("未获取到客服电话", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void reportChoiceIsKept() {
        ReportActivity report = mHost.launch(ReportActivity.class);
        report.findViewById(R.id.tv_report_special).performClick();
        // The flag is read straight from the user repository after each tap. Choosing special
        // clears it, and choosing all sets it.
        assertFalse(Application.getAppComponent().userRepository().isReportAll());
        mHost.settle();
        report.findViewById(R.id.tv_report_all).performClick();
        assertTrue(Application.getAppComponent().userRepository().isReportAll());
    }

    @Test
    public void positionScreenAndMapShowWhereTheDriverIs() {
        AMapPositionActivity position = mHost.launch(AMapPositionActivity.class);
        assertEquals("武林广场", ((TextView) position.findViewById(R.id.tv_position)).getText().toString());

        // The map fragment is placed in a bare FragmentActivity. commitNow adds it at once, so its
        // view exists when the map view is looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AMapFragment map = new AMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        mHost.settle();
        // The map must show exactly one marker, at the test latitude to within 1e-6.
        List<Marker> markers = ((MapView) map.getView().findViewById(R.id.map_view)).getMap()
                .getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(30.2741, markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void volumeReceiverKeepsTheMusicVolume() {
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        // The broadcast names the music stream as the one that changed, and after settling the
        // user repository must hold that stream's volume of 6.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        mHost.settle();
        assertEquals(6, Application.getAppComponent().userRepository().getSystemVolumeSize());
    }
}
