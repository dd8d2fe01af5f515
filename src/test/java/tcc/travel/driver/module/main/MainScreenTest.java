/*
 * Checks the main screen after each test logs in through LaunchAndLoginTest: its pages and titles,
 * back-press handling, the duty panel and the data its pages show. It also holds static helpers
 * that other tests import. server sends a form, or no body when form is null, to the stub server
 * at stubserver.port and parses the JSON reply. serverState takes the data of /stub/state, and
 * serverDriver takes the first driver in it. Checks compare what the screen shows with what the
 * server holds.
 */
package tcc.travel.driver.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Scanner;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;

/** The main screen after a login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final AppHost mHost = new AppHost();
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        mMain = LaunchAndLoginTest.logIn(mHost);
    }

    /** A call to the server's own paths, as a run hands it data. */
    public static JSONObject server(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://localhost:"
                + System.getProperty("stubserver.port") + path).openConnection();
        // With a form, setDoOutput makes HttpURLConnection send a POST with the form's UTF-8
        // bytes. Without one, the request stays a GET.
        if (form != null) {
            connection.setDoOutput(true);
            // The body stream is closed before the reply is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the whole reply one token.
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** What the stand-in server holds (its /stub/state data). */
    public static JSONObject serverState() {
        try {
            return server("/stub/state", null).getJSONObject("data");
        } catch (Exception e) {
            // Checked exceptions are wrapped as AssertionError, so lambdas passed to waitFor can
            // call this without declaring throws.
            throw new AssertionError(e);
        }
    }

    /** The seed driver as the server holds it. */
    public static JSONObject serverDriver() {
        // Index 0 is the seed driver, as in the other tests.
        return serverState().getJSONArray("drivers").getJSONObject(0);
    }

    private static boolean serverOnDuty() {
        return serverDriver().getBooleanValue("onDuty");
    }

    private String text(int id) {
        return ((TextView) mMain.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    @Test
    public void threePagesDutyAndNoticePanelsShow() {
        ViewPager pager = mMain.findViewById(R.id.vp_main);
        String[] titles = mMain.getResources().getStringArray(R.array.main_titles);
        // The pager must hold exactly three pages, and each title in main_titles must match the
        // adapter's title at the same index.
        assertEquals(3, pager.getAdapter().getCount());
        // the screen's own title bar is the only one
        assertNull(mMain.getSupportActionBar());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        assertTrue(mMain.findViewById(R.id.tv_on_duty).isShown());
        // The notice text is waited for, not checked at once.
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(mMain).contains("春节期间服务安排"),
                Duration.ofSeconds(10)));
    }

    @Test
    public void backOnceWarnsAndTwiceWithinASecondLeaves() {
        mMain.onBackPressed();
        // settle lets the app post the toast before it is read.
        mHost.settle();
        assertEquals(mMain.getString(R.string.back_press_notice), ShadowToast.getTextOfLatestToast());
        assertFalse(mMain.isFinishing());
        // A second press with no time advanced falls within the one-second window and finishes the
        // screen.
        mMain.onBackPressed();
        assertTrue(mMain.isFinishing());
    }

    @Test
    public void dutyPanelTakesTheDriverOnAndOffDutyOnTheServer() throws Exception {
        java.util.List<ShadowMediaPlayer> sounds = new java.util.ArrayList<>();
        // Records the shadow of each MediaPlayer created, so every duty sound can be counted and
        // its final state checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        mMain.findViewById(R.id.tv_on_duty).performClick();
        assertTrue(mHost.waitFor(() -> mMain.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        assertTrue(serverOnDuty());
        // the sound service plays the duty sound to its end
        assertEquals(1, sounds.size());
        assertEquals(ShadowMediaPlayer.State.END, sounds.get(0).getState());

        // The next tap a moment later: the app takes taps within a second as one
        mHost.run(Duration.ofSeconds(1));
        mMain.findViewById(R.id.tv_off_duty).performClick();
        // Going off duty asks for confirmation in a SweetAlert dialog, which is confirmed here.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(mHost.waitFor(() -> !mMain.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        assertFalse(serverOnDuty());
        // Going off duty created one more player, making two in all.
        assertEquals(2, sounds.size());
    }

    @Test
    public void pagesShowTheDriverAndTheOrdersFromTheServer() throws Exception {
        // Mine: the seeded driver
        assertTrue(mHost.waitFor(() -> "张师傅".equals(text(R.id.tv_driver_name)), Duration.ofSeconds(10)));
        // The plate shown comes from the server's seed data.
        assertEquals("浙A·T1234", text(R.id.tv_licence_plate));

        // An order the driver takes shows on Home and in the order list
        JSONObject order = server("/stub/order", "originAddress=西湖&destAddress=火车东站"
                + "&originLat=30.25&originLng=120.15&destLat=30.29&destLng=120.21&passengerMobile=13900000000");
        // The new order's uuid is read from data.order.uuid in the reply.
        String uuid = order.getJSONObject("data").getJSONObject("order").getString("uuid");
        // The driver goes on duty before the grab.
        mMain.findViewById(R.id.tv_on_duty).performClick();
        assertTrue(mHost.waitFor(() -> mMain.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        HashMap<String, String> grab = new HashMap<>();
        grab.put("orderUuid", uuid);
        // The grab runs through the app's own order repository, bypassing the UI, and blocks until
        // the server answers.
        Application.getAppComponent().orderRepository().reqGrab(grab).toBlocking().single();

        // Leaving and returning lets the pages reload what the server now holds.
        mHost.leaveAndReturn();
        ViewPager pager = mMain.findViewById(R.id.vp_main);
        // Selects the third page and waits for the order's destination among the visible texts.
        pager.setCurrentItem(2);
        mHost.settle();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(mMain).toString().contains("火车东站"),
                Duration.ofSeconds(10)));
    }
}
