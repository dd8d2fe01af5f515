/*
 * Drives the start and login screens as a user would. Each test launches LaunchActivity, waits for
 * LoginActivity, fills the phone and password fields and presses login, then checks the screen and
 * toast that follow. logIn repeats that path with the seeded PHONE and PASSWORD for other test
 * classes and returns the MainActivity, so those classes depend on this account existing on the
 * server.
 */
package tcc.travel.driver.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.MainActivity;

/** The start and the login, as a new user meets them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {

    /**
     * The seeded account's phone, which other test classes also use to name the driver in server
     * calls.
     */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
    }

    /**
     * Returns the current screen once it is LoginActivity, and the assert fails the test if that
     * takes longer than ten seconds.
     */
    private Activity startToLogin() {
        mHost.launch(LaunchActivity.class);
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof LoginActivity, Duration.ofSeconds(10)));
        return mHost.current();
    }

    private void typeAndLogin(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in through the screens, as a user would, and returns the main screen. */
    public static MainActivity logIn(AppHost host) {
        // A spare instance exists only to reach the instance method typeAndLogin. Its own mHost is
        // never launched, because the caller's host drives the screens.
        LaunchAndLoginTest test = new LaunchAndLoginTest();
        host.launch(LaunchActivity.class);
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, Duration.ofSeconds(10)));
        test.typeAndLogin(host.current(), PHONE, PASSWORD);
        assertTrue(host.waitFor(() -> host.current() instanceof MainActivity, Duration.ofSeconds(10)));
        return (MainActivity) host.current();
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    @Test
    public void seededAccountLogsInToTheMainScreenAndTheNextStartGoesStraightThere() {
        typeAndLogin(startToLogin(), PHONE, PASSWORD);
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MainActivity, Duration.ofSeconds(10)));

        // The second launch must reach a MainActivity that is not finishing, so a main screen that
        // is closing does not count.
        mHost.launch(LaunchActivity.class);
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MainActivity
                && !mHost.current().isFinishing(), Duration.ofSeconds(10)));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        Activity login = startToLogin();
        typeAndLogin(login, PHONE, "654321");
        // The toast is compared as exact text with the server's error for a wrong password.
        assertTrue(mHost.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
        assertTrue(mHost.current() instanceof LoginActivity);
    }

    @Test
    public void emptyPhoneShowsTheAppsOwnErrorAndStays() {
        Activity login = startToLogin();
        typeAndLogin(login, "", PASSWORD);
        // This path has no wait for the server; settling alone is expected to show the app's own
        // string resource as the latest toast.
        mHost.settle();
        assertEquals(login.getString(R.string.login_phone_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current() instanceof LoginActivity);
    }
}
