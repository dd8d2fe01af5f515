/*
 * Drives the order listening settings through the running app. Each test logs in, opens
 * OrderSettingActivity from the main screen, and acts on its views with clicks, synthetic touches,
 * and date and time dialogs. It then checks what is shown, which toast appears and what the server
 * holds for the driver. All waits go through the shared AppHost, which tracks the current activity
 * and is closed after each test.
 */
package tcc.travel.driver.module.order.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;

/** The listening settings opened from the duty panel, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderSettingTest {

    private final AppHost mHost = new AppHost();
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // Runs ahead of logIn, which returns the MainActivity that every test opens the settings
        // from.
        AppHost.useServer();
        mMain = LaunchAndLoginTest.logIn(mHost);
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    private OrderSettingActivity openSetting() {
        mMain.findViewById(R.id.tv_setting).performClick();
        // Opening the screen is asynchronous, so this polls the host's current activity for up to
        // ten seconds before the cast below.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderSettingActivity, Duration.ofSeconds(10)));
        return (OrderSettingActivity) mHost.current();
    }

    /** A tap on the slide switch's part for the given position (0 realtime, 1 appointment, 2 all). */
    private static void tapSwitch(View view, int position) {
        // x is the middle of the chosen third of the width: on a 300 px view, position 1 gives 300
        // × 1.5 / 3 = 150. y sits 5 px from the top.
        float x = view.getWidth() * (position + 0.5f) / 3;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap rather than a drag; meta state is
        // 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private static int serverRemindType() {
        // Reads the driver record as the server holds it, so the check sees what was saved rather
        // than what the screen shows.
        return MainScreenTest.serverDriver().getIntValue("remindType");
    }

    @Test
    public void realtimeChoiceIsSavedOnTheServerAndShownWhenReopened() throws Exception {
        OrderSettingActivity setting = openSetting();
        // The tag layout is visible on opening and hides once realtime (position 0) is chosen.
        assertTrue(setting.findViewById(R.id.layout_tag).isShown());
        tapSwitch(setting.findViewById(R.id.ss_config), 0);
        assertTrue(!setting.findViewById(R.id.layout_tag).isShown());
        setting.findViewById(R.id.tv_complete).performClick();
        // Saving is asynchronous, so the wait for the activity to finish comes before the server
        // is read.
        assertTrue(mHost.waitFor(setting::isFinishing, Duration.ofSeconds(10)));
        assertEquals(0, serverRemindType());

        // A newly opened screen must show the saved realtime choice, with the tag layout hidden
        // again.
        OrderSettingActivity again = openSetting();
        assertTrue(!again.findViewById(R.id.layout_tag).isShown());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        OrderSettingActivity setting = openSetting();
        // Month is zero-based as in DatePicker, so 2030, 0, 2 at hour 10 is shown as 2030-01-02
        // 10:00.
        pick(setting, R.id.sv_start, 2030, 0, 2, 10);
        assertTrue(AppHost.visibleTexts(setting).contains("2030-01-02 10:00"));

        // January 1 is before the January 2 start, so a toast refuses it and the end text is not
        // shown.
        pick(setting, R.id.sv_end, 2030, 0, 1, 10);
        assertEquals(setting.getString(R.string.order_setting_end_before_start), ShadowToast.getTextOfLatestToast());
        assertTrue(!AppHost.visibleTexts(setting).contains("2030-01-01 10:00"));
    }

    /**
     * Clicking the field opens a date dialog and, after its confirmation, a time dialog. settle
     * lets each dialog appear before getLatestDialog picks it up. Minutes are always 0.
     */
    private void pick(OrderSettingActivity setting, int id, int year, int month, int day, int hour) {
        setting.findViewById(id).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        mHost.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        mHost.settle();
    }
}
