/*
 * Opens the Mine page's menu entries from a logged-in main screen and checks each one against the
 * server's data. The entries are the wallet balance, a message pushed through /stub/message, the
 * help questions, and leaving the account through the settings screen. setUp logs in with
 * LaunchAndLoginTest.logIn, so each test starts on the seeded driver's main screen, and tearDown
 * closes the host.
 */
package tcc.travel.driver.module.main;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.mine.help.HelpCenterActivity;
import tcc.travel.driver.module.main.mine.message.MessageActivity;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;
import tcc.travel.driver.module.main.mine.wallet.MyWalletActivity;

/** The Mine page's menu: wallet, messages and leaving the account, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineMenuTest {

    /** The first question of the server's seed data. */
    private static final String FIRST_QUESTION = "如何出车听单？";

    private final AppHost mHost = new AppHost();
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        mMain = LaunchAndLoginTest.logIn(mHost);
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    @Test
    public void walletShowsTheBalanceTheServerKeeps() throws Exception {
        mMain.findViewById(R.id.rl_my_wallet).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MyWalletActivity, Duration.ofSeconds(10)));
        // The balance is matched as the exact text on screen, so it must be formatted as 268.5 and
        // not, for example, 268.50.
        assertTrue(mHost.waitFor(() -> "268.5".equals(((TextView) mHost.current()
                .findViewById(R.id.tv_balance)).getText().toString()), Duration.ofSeconds(10)));
    }

    @Test
    public void aPushedMessageIsKeptAndShownInTheMessageCentre() throws Exception {
        // The message is created on the server before the message centre is opened, so the screen
        // must load it from there.
        MainScreenTest.server("/stub/message", "title=路况提醒&content=前方施工请绕行");
        mHost.run(Duration.ofSeconds(1));
        mMain.findViewById(R.id.rl_message_center).performClick();
        // The wait needs both the screen type and the pushed content, so a message centre that
        // opens before the message is listed keeps the wait going.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MessageActivity
                && AppHost.visibleTexts(mHost.current()).toString().contains("前方施工请绕行"),
                Duration.ofSeconds(10)));
    }

    @Test
    public void helpCentreListsTheServersQuestions() {
        mMain.findViewById(R.id.rl_helper_center).performClick();
        // The question comes from the server's seed data and is matched against the help screen's
        // visible texts joined into one string.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof HelpCenterActivity
                && AppHost.visibleTexts(mHost.current()).toString().contains(FIRST_QUESTION),
                Duration.ofSeconds(10)));
    }

    @Test
    public void leavingTheAccountReturnsToTheLoginScreen() {
        mMain.findViewById(R.id.rl_setting).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof SettingActivity, Duration.ofSeconds(10)));
        mHost.current().findViewById(R.id.tv_exit).performClick();
        // Leaving the account asks for confirmation, and the wait for the login screen follows the
        // press on the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof LoginActivity, Duration.ofSeconds(10)));
    }
}
