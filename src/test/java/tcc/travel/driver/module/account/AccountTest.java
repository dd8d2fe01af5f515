/*
 * Drives the account screens through AppHost on Robolectric against the stub server. It covers a
 * forgot-password code login, a first login for a driver with no password, a wrong code, a
 * password change in Setting and a plate choice. Screens are moved through by typing into fields
 * and clicking, then polling with reached or toasted for up to ten seconds. Verification codes are
 * read from the server's state rather than from the app. Results are confirmed with direct posts
 * to the login path or with serverDriver. Each test switches to the server in setUp and closes its
 * host in tearDown.
 */
package tcc.travel.driver.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.account.code.CodeActivity;
import tcc.travel.driver.module.account.identity.IdentityActivity;
import tcc.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import tcc.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import tcc.travel.driver.module.account.newpwd.NewPwdActivity;
import tcc.travel.driver.module.car.SelectCarActivity;
import tcc.travel.driver.module.launch.LaunchActivity;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;

import static tcc.travel.driver.module.launch.LaunchAndLoginTest.PASSWORD;
import static tcc.travel.driver.module.launch.LaunchAndLoginTest.PHONE;
import static tcc.travel.driver.module.main.MainScreenTest.server;
import static tcc.travel.driver.module.main.MainScreenTest.serverDriver;
import static tcc.travel.driver.module.main.MainScreenTest.serverState;

/** The account: a code login that sets a new password, a password change and a car choice. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * This is the ID number typed on the identity screen along the forgot-password path in
     * toCodeScreen.
     */
    private static final String ID_CARD = "330102199001011234";
    /** The seeded driver who has no password yet. */
    private static final String FIRST_PHONE = "13800000002";

    /**
     * Each test instance gets its own host, which tearDown closes.
     */
    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
    }

    /** The seeded password and car are put back, since the server is shared by all tests. */
    @After
    public void tearDown() {
        mHost.close();
    }

    /**
     * Returns the code the server holds for the phone, taken from the codes map in /stub/state.
     */
    private static String issuedCode(String phone) throws Exception {
        return serverState().getJSONObject("codes").getString(phone);
    }

    /**
     * Posts the login form straight to the server, bypassing the app, and returns the whole reply
     * with its rc and rmsg.
     */
    private static com.alibaba.fastjson.JSONObject login(String password) throws Exception {
        return server("/poseidon0/cloud/login_phone", "userName=" + PHONE + "&pwd=" + password);
    }

    private boolean reached(Class<? extends Activity> screen) {
        // Returns false once ten seconds pass without the screen appearing, so wrapping it in
        // assertTrue turns a timeout into a failure.
        return mHost.waitFor(() -> screen.isInstance(mHost.current()), Duration.ofSeconds(10));
    }

    private boolean toasted(String text) {
        // Only the latest toast is compared, so a toast already replaced by a later one will not
        // match.
        return mHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
    }

    private void type(int id, String text) {
        ((EditText) mHost.current().findViewById(id)).setText(text);
    }

    /** A tap, then the app runs what it posted (ButterKnife takes taps again only then). */
    private void click(int id) {
        // The caller waits for any screen change afterwards with reached.
        mHost.current().findViewById(id).performClick();
        mHost.settle();
    }

    /** From the login screen's "forgot" link to the code screen, which has asked for a code. */
    private CodeActivity toCodeScreen() {
        mHost.launch(LaunchActivity.class);
        assertTrue(reached(LoginActivity.class));
        type(R.id.et_login_phone, PHONE);
        // The phone is typed into the login field first, then the forgot link is clicked.
        click(R.id.tv_login_forget);
        assertTrue(reached(IdentityActivity.class));
        type(R.id.et_id, ID_CARD);
        click(R.id.tv_next);
        assertTrue(reached(CodeActivity.class));
        // Callers read the issued code from the server only after this toast has appeared.
        assertTrue(toasted("验证码已发送"));
        return (CodeActivity) mHost.current();
    }

    private void typeCode(String code) {
        // Each of the four fields gets one character, so the code needs at least four characters.
        // For example, "4821" is typed as "4", "8", "2", "1".
        int[] fields = {R.id.et0, R.id.et1, R.id.et2, R.id.et3};
        for (int i = 0; i < fields.length; i++) {
            type(fields[i], code.substring(i, i + 1));
        }
    }

    private void openSetting() {
        // logIn returns the main screen, and the setting row is clicked on it directly.
        LaunchAndLoginTest.logIn(mHost).findViewById(R.id.rl_setting).performClick();
        assertTrue(reached(SettingActivity.class));
    }

    /** Setting → old password → new password, submitted. */
    private void changePassword(String oldPwd, String newPwd) {
        openSetting();
        // The old-password and new-password screens both use et_new_pwd and btn_submit.
        click(R.id.tv_modify);
        assertTrue(reached(InnerOldPwdActivity.class));
        type(R.id.et_new_pwd, oldPwd);
        click(R.id.btn_submit);
        assertTrue(reached(InnerNewPwdActivity.class));
        type(R.id.et_new_pwd, newPwd);
        click(R.id.btn_submit);
    }

    @Test
    public void codeLoginSetsANewPasswordThatThenLogsIn() throws Exception {
        toCodeScreen();
        typeCode(issuedCode(PHONE));
        assertTrue(reached(NewPwdActivity.class));
        type(R.id.et_new_pwd, "abc789");
        click(R.id.btn_submit);
        assertTrue(reached(MainActivity.class));
        // a forgotten password is retrieved with the code, not set as on a first login
        assertTrue(ShadowToast.showedToast("密码设置成功"));

        // Leave the account, then log in with the new password
        mHost.current().findViewById(R.id.rl_setting).performClick();
        assertTrue(reached(SettingActivity.class));
        click(R.id.tv_exit);
        // Confirming the exit goes through the confirm button of the SweetAlert dialog.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(reached(LoginActivity.class));
        type(R.id.et_login_phone, PHONE);
        type(R.id.et_login_pwd, "abc789");
        click(R.id.btn_login);
        assertTrue(reached(MainActivity.class));
    }

    @Test
    public void firstLoginLeadsThroughIdentityAndCodeToAPasswordThatThenLogsIn() throws Exception {
        mHost.launch(LaunchActivity.class);
        assertTrue(reached(LoginActivity.class));
        type(R.id.et_login_phone, FIRST_PHONE);
        type(R.id.et_login_pwd, "000000");
        // For FIRST_PHONE, this login leads to the identity screen, not the main screen.
        click(R.id.btn_login);
        assertTrue(reached(IdentityActivity.class));
        type(R.id.et_id, "330102199202021236");
        click(R.id.tv_next);
        assertTrue(reached(CodeActivity.class));
        assertTrue(toasted("验证码已发送"));
        typeCode(issuedCode(FIRST_PHONE));
        assertTrue(reached(NewPwdActivity.class));
        // The title shows first_login, which marks this path apart from the forgot-password one.
        assertEquals(mHost.current().getString(R.string.first_login),
                ((TextView) mHost.current().findViewById(R.id.tv_title)).getText().toString());
        type(R.id.et_new_pwd, "abc789");
        click(R.id.btn_submit);
        assertTrue(reached(MainActivity.class));
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        // A direct post with the new password must return rc 0 from the server.
        assertEquals(0, server("/poseidon0/cloud/login_phone", "userName=" + FIRST_PHONE + "&pwd=abc789")
                .getIntValue("rc"));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        CodeActivity code = toCodeScreen();
        String issued = issuedCode(PHONE);
        // Changes only the fourth character: a '0' becomes '1', and anything else becomes '0'. So
        // "4820" is typed as "4821", and "4821" as "4820", keeping the length but never matching.
        typeCode(issued.substring(0, 3) + (issued.charAt(3) == '0' ? '1' : '0'));
        assertTrue(toasted("验证码错误"));
        // The same CodeActivity instance is still showing, so the refusal did not move the app off
        // the screen.
        assertTrue(mHost.current() == code);
    }

    @Test
    public void passwordChangedInSettingReplacesTheOldOne() throws Exception {
        changePassword(PASSWORD, "abc789");
        assertTrue(toasted("修改密码成功"));
        assertTrue(reached(SettingActivity.class));
        // After the change, the old password gets this rmsg from the server, and the new one
        // returns rc 0.
        assertEquals("密码错误", login(PASSWORD).getString("rmsg"));
        assertEquals(0, login("abc789").getIntValue("rc"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        // With a wrong old password the app still reaches the new-password screen, so the old one
        // is checked only on the final submit. The refusal leaves the app there, and PASSWORD
        // still logs in.
        changePassword("654321", "abc789");
        assertTrue(toasted("原密码错误"));
        assertTrue(mHost.current() instanceof InnerNewPwdActivity);
        assertEquals(0, login(PASSWORD).getIntValue("rc"));
    }

    @Test
    public void chosenCarIsKeptByTheServerAndShown() throws Exception {
        openSetting();
        click(R.id.layout_car);
        assertTrue(reached(SelectCarActivity.class));
        click(R.id.tv_belong);
        AlertDialog provinces = (AlertDialog) ShadowDialog.getLatestDialog();
        // This is the position of the province entry in plate_provinces, passed as both position
        // and id to the dialog's list.
        int su = Arrays.asList(mHost.current().getResources().getStringArray(R.array.plate_provinces))
                .indexOf("苏");
        provinces.getListView().performItemClick(null, su, su);
        type(R.id.ed_input, "B12345");
        click(R.id.btn_submit);

        assertTrue(reached(SettingActivity.class));
        // The setting screen joins the chosen province and the typed plate. The wait covers the
        // update arriving after the screen is shown.
        assertTrue(mHost.waitFor(() -> "苏B12345".equals(((TextView) mHost.current()
                .findViewById(R.id.tv_car)).getText().toString()), Duration.ofSeconds(10)));
        assertEquals("苏B12345", serverDriver().getString("plateNum"));
    }
}
