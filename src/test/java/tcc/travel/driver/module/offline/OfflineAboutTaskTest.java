/*
 * Logs a driver in before each test and checks screens reached from the settings and the main
 * page: offline maps, About, the task centre, and messages pushed to the home page. Screens are
 * opened by clicking a view and waiting until the given activity class is on top. A test location
 * set with AMapLocationClient.setTestLocation and a return to the app make the home page check the
 * current city. tearDown clears that location so later tests do not inherit it.
 */
package tcc.travel.driver.module.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity;
import tcc.travel.driver.module.task.TaskListActivity;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.SysConfigUtils;

import static org.robolectric.Shadows.shadowOf;

/** Offline maps and About from the settings, the task centre, and the home page's messages. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAboutTaskTest {

    /**
     * Each test instance has its own host, so no screens carry over between tests.
     */
    private final AppHost mHost = new AppHost();
    /**
     * The main screen the login in setUp ends on; tests start their paths from it.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        mMain = LaunchAndLoginTest.logIn(mHost);
    }

    @After
    public void tearDown() {
        mHost.close();
        // Clears any test location set by a test.
        AMapLocationClient.setTestLocation(null);
    }

    /**
     * Clicks the view in the given screen and returns the new top screen once it is of the wanted
     * class, failing after ten seconds.
     */
    private Activity open(Activity from, int id, Class<? extends Activity> screen) {
        from.findViewById(id).performClick();
        assertTrue(mHost.waitFor(() -> screen.isInstance(mHost.current()), Duration.ofSeconds(10)));
        return mHost.current();
    }

    /**
     * Looks for the text anywhere in the string form of the top screen's visible texts, so part of
     * a longer text also counts.
     */
    private boolean shows(String text) {
        return AppHost.visibleTexts(mHost.current()).toString().contains(text);
    }

    /**
     * The URL the screen's web view was last asked to load, as recorded by Robolectric.
     */
    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aDeviceLocatedInACityWithoutItsMapGetsTheNoticeOnTheHomePage() {
        // A location in a city for which the device has no offline map.
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setProvince("浙江省");
        here.setCity("杭州市");
        here.setAdCode("330106");
        AMapLocationClient.setTestLocation(here);
        // Leaving and coming back makes the home page run its check with the test location.
        mHost.leaveAndReturn();
        assertTrue(mHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OfflineHomeDialog,
                Duration.ofSeconds(5)));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The expected notice is filled with the city name without the suffix the location's city
        // field carries.
        assertEquals(mMain.getString(R.string.offline_home_notice_content, "杭州"),
                ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void offlineMapsShowTheirEmptyStatesAndASearchFindsNoCity() {
        // Settings first, then its offline entry; the second of running lets the lists load.
        Activity setting = open(mMain, R.id.rl_setting, SettingActivity.class);
        Activity offline = open(setting, R.id.tv_offline, OfflineActivity.class);
        mHost.run(Duration.ofSeconds(1));
        // No map has been downloaded, so the download page shows its empty text.
        assertTrue(shows(offline.getString(R.string.offline_download_empty)));

        // The right tab switches the pager to its second page, the city list.
        offline.findViewById(R.id.tv_right).performClick();
        mHost.run(Duration.ofSeconds(1));
        assertEquals(1, ((ViewPager) offline.findViewById(R.id.view_pager)).getCurrentItem());
        ((EditText) offline.findViewById(R.id.ed_input)).setText("hz");
        mHost.run(Duration.ofSeconds(1));
        assertTrue(shows(offline.getString(R.string.offline_list_empty)));

        // The download page's button leads back to the city list
        offline.findViewById(R.id.tv_left).performClick();
        // The left tab goes back to the download page, whose switch button leads to the city list
        // again.
        mHost.settle();
        offline.findViewById(R.id.tv_switch).performClick();
        mHost.settle();
        assertEquals(1, ((ViewPager) offline.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aboutOpensTheWebsiteAndDialsTheServersPhone() {
        // The service phone of the server's seed sysConfig
        String phone = "400-000-0000";
        // The driver opens About once the app has its system config, which brings the number.
        assertTrue(mHost.waitFor(() -> phone.equals(SysConfigUtils.get().getServicePhone()), Duration.ofSeconds(10)));
        // Opened only once the config has arrived, so About can show the service phone at once.
        Activity setting = open(mMain, R.id.rl_setting, SettingActivity.class);
        Activity about = open(setting, R.id.tv_about, AboutActivity.class);
        assertTrue(mHost.waitFor(() -> shows(phone), Duration.ofSeconds(10)));

        about.findViewById(R.id.tv_phone).performClick();
        // peekNextStartedActivity returns the started intent without removing it, so the dial
        // intent and its tel: URI can be checked.
        Intent dial = shadowOf(about).peekNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        // Settling lets the click's effects finish before About is used again.
        mHost.settle();

        // The website entry opens the web screen with the About website title and URL.
        Activity web = open(about, R.id.tv_website, WebActivity.class);
        assertTrue(mHost.waitFor(() -> shows(about.getString(R.string.about_website)), Duration.ofSeconds(10)));
        assertEquals(about.getString(R.string.about_website_url), loaded(web));
        web.onBackPressed();
        // Back on the web screen returns to the same About screen instance.
        assertTrue(mHost.waitFor(() -> mHost.current() == about, Duration.ofSeconds(10)));
    }

    @Test
    public void taskCentreShowsItHasNoTasks() {
        // With no tasks on the server the task centre shows its empty text.
        Activity tasks = open(mMain, R.id.rl_task_center, TaskListActivity.class);
        assertTrue(mHost.waitFor(() -> shows(tasks.getString(R.string.task_list_empty)), Duration.ofSeconds(10)));
    }

    @Test
    public void aPushedMessageShowsOnHomeAndATapMarksItRead() throws Exception {
        // The server pushes a message, which must appear on the home page.
        MainScreenTest.server("/stub/message", "title=路况提醒&content=前方施工请绕行");
        assertTrue(mHost.waitFor(() -> shows("前方施工请绕行"), Duration.ofSeconds(10)));
        RecyclerView list = mMain.findViewById(R.id.rv_message);
        // Tapping the first row marks the message read and removes it from the list.
        list.getChildAt(0).performClick();
        assertTrue(mHost.waitFor(() -> !shows("前方施工请绕行"), Duration.ofSeconds(10)));
        // With the list empty the empty-message view shows.
        assertTrue(mMain.findViewById(R.id.tv_message_empty).isShown());
        // Kept as read: coming back to the page does not bring it back
        mHost.leaveAndReturn();
        // After a return to the page the second of running lets it reload, and the read message
        // stays away.
        mHost.run(Duration.ofSeconds(1));
        assertFalse(shows("前方施工请绕行"));
    }

    @Test
    public void aPushedMessageWithALinkOpensItsPage() throws Exception {
        // A link on the test server, whose port comes from a system property.
        String link = "https://localhost:" + System.getProperty("stubserver.port") + "/stub/page/download";
        MainScreenTest.server("/stub/message", "title=新版本&content=点此下载&linkUrl=" + link);
        // A message with a link is pushed and shown like any other.
        assertTrue(mHost.waitFor(() -> shows("点此下载"), Duration.ofSeconds(10)));
        ((RecyclerView) mMain.findViewById(R.id.rv_message)).getChildAt(0).performClick();
        // Tapping it opens the web screen.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof WebActivity, Duration.ofSeconds(10)));
        // The web screen loaded exactly the pushed link and shows the message title.
        assertEquals(link, loaded(mHost.current()));
        assertTrue(shows("新版本"));
    }
}
