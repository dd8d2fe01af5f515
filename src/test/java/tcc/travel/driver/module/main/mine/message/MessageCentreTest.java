/*
 * Checks that clearing the message centre empties the list, both on screen and on a later visit. A
 * message is pushed through the server's stub route, then seen in the message centre opened from
 * the main screen. It is cleared through the header's right text and a confirm dialog, then looked
 * for again on a fresh open. setUp logs in against the server and keeps the main activity, which
 * the test goes back to.
 */
package tcc.travel.driver.module.main.mine.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import anda.travel.view.HeadView;

/** The message centre: pushed messages listed, and cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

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
    public void clearingTheMessagesEmptiesTheList() throws Exception {
        // The message is pushed before the centre is opened. The one-second run gives the app time
        // to take it in first.
        MainScreenTest.server("/stub/message", "title=路况提醒&content=前方施工请绕行");
        mHost.run(Duration.ofSeconds(1));
        mMain.findViewById(R.id.rl_message_center).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MessageActivity
                && AppHost.visibleTexts(mHost.current()).contains("前方施工请绕行"), Duration.ofSeconds(10)));
        MessageActivity messages = (MessageActivity) mHost.current();
        ((HeadView) messages.findViewById(R.id.head_view)).getRightTextView().performClick();
        // The clear action asks for confirmation in a SweetAlert dialog. The empty list, the toast
        // and the later checks all follow from pressing its confirm button.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(mHost.waitFor(() -> messages.findViewById(R.id.tv_empty).isShown(), Duration.ofSeconds(5)));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.visibleTexts(messages).contains("前方施工请绕行"));
        // Still gone when the driver comes back to the message centre
        messages.onBackPressed();
        mHost.run(Duration.ofSeconds(1));
        mMain.findViewById(R.id.rl_message_center).performClick();
        // A different MessageActivity instance is required, so the empty view comes from a fresh
        // load and not from the screen that did the delete.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof MessageActivity
                && mHost.current() != messages
                && mHost.current().findViewById(R.id.tv_empty).isShown(), Duration.ofSeconds(10)));
        assertFalse(AppHost.visibleTexts(mHost.current()).contains("前方施工请绕行"));
    }
}
