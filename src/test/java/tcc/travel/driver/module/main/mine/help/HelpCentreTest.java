/*
 * Logs a driver in and opens the help centre before every test, waiting until its list has rows.
 * The tests then send feedback and see it listed and answered, try to send an empty one, and open
 * a common question's page. What the server kept is read back through MainScreenTest.serverDriver,
 * and a server call sets the reply to the feedback. The helpers assume the help centre is the top
 * screen when the feedback screen is opened.
 */
package tcc.travel.driver.module.main.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import tcc.travel.driver.module.main.mine.help.problem.ProblemActivity;

import static org.robolectric.Shadows.shadowOf;

/** The help centre: feedback sent and answered, and the common questions' pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    /**
     * Each test instance has its own host, so no screens carry over between tests.
     */
    private final AppHost mHost = new AppHost();
    /**
     * Set in setUp to the main screen the login ends on.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        // Login and the help centre are shared by every test, so they run in setUp.
        mMain = LaunchAndLoginTest.logIn(mHost);
        mMain.findViewById(R.id.rl_helper_center).performClick();
        // The list must have rows because aQuestionOpensItsPage clicks its first child.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof HelpCenterActivity
                && ((RecyclerView) mHost.current().findViewById(R.id.recycler_view)).getChildCount() > 0,
                Duration.ofSeconds(10)));
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    /**
     * The feedback list the server keeps on the driver's record; the tests expect it to hold only
     * what the current test sent.
     */
    private static JSONArray serverFeedbacks() {
        return MainScreenTest.serverDriver().getJSONArray("feedbacks");
    }

    /**
     * Must be called while the help centre is on top; the half second after the screen opens lets
     * it load its list of past feedback.
     */
    private FeedbackActivity openFeedback() {
        mHost.current().findViewById(R.id.rl_advice_feedback).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof FeedbackActivity, Duration.ofSeconds(10)));
        mHost.run(Duration.ofMillis(500));
        return (FeedbackActivity) mHost.current();
    }

    @Test
    public void feedbackIsSentKeptListedAndItsReplyShows() throws Exception {
        FeedbackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("导航偶尔卡顿");
        feedback.findViewById(R.id.btn_push).performClick();
        // The success toast shows that the server accepted the feedback.
        assertTrue(mHost.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
        // The box is emptied and the list below shows the feedback
        assertTrue(mHost.waitFor(() -> ((RecyclerView) feedback.findViewById(R.id.recycler_view))
                .getChildCount() == 1 && AppHost.visibleTexts(feedback).contains("导航偶尔卡顿"),
                Duration.ofSeconds(10)));
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) feedback.findViewById(R.id.et_content)).getText().toString());
        // The server kept exactly one feedback, with the text typed above.
        JSONArray kept = serverFeedbacks();
        assertEquals(1, kept.size());
        assertEquals("导航偶尔卡顿", kept.getJSONObject(0).getString("content"));

        // The server answers the kept feedback, found by its uuid.
        MainScreenTest.server("/stub/feedback/reply",
                "uuid=" + kept.getJSONObject(0).getString("uuid") + "&reply=已修复，请更新");
        // The driver comes back to the page later and opens the feedback
        mHost.current().onBackPressed();
        // A newly opened feedback screen loads the list again, so the reply status the server now
        // holds shows up.
        FeedbackActivity again = openFeedback();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(again).contains("已回复"), Duration.ofSeconds(10)));
        // Clicking the row opens it to show the reply text.
        again.findViewById(R.id.rl).performClick();
        mHost.settle();
        assertTrue(AppHost.visibleTexts(again).contains("回复：已修复，请更新"));
    }

    @Test
    public void anEmptyFeedbackIsNotSent() throws Exception {
        // Typing and then erasing makes the app react to the text going empty, not just to a box
        // that was never filled.
        FeedbackActivity feedback = openFeedback();
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("导航");
        content.setText("");
        // The send button goes grey once the text is erased; pressed anyway, the app refuses
        assertFalse(feedback.findViewById(R.id.btn_push).isEnabled());
        // performClick calls the listener even on a disabled view, so this reaches the app's own
        // empty-content check.
        feedback.findViewById(R.id.btn_push).performClick();
        mHost.run(Duration.ofSeconds(1));
        // The app answers with its prompt toast and sends nothing, so the server's list stays
        // empty.
        assertEquals("请输入您宝贵的建议或意见", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverFeedbacks().size());
    }

    @Test
    public void aQuestionOpensItsPage() {
        // The first question of the seed data, 如何出车听单？ (faq-01)
        RecyclerView questions = mHost.current().findViewById(R.id.recycler_view);
        // The first row is the first question of the seed data.
        questions.getChildAt(0).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof ProblemActivity, Duration.ofSeconds(10)));
        WebView page = mHost.current().findViewById(R.id.web_view);
        // Robolectric's shadow records the last URL the web view was asked to load, or null if
        // none.
        String url = shadowOf(page).getLastLoadedUrl();
        // The pattern allows any port, and the URL is printed in the failure message.
        assertTrue(url, url != null && url.matches("https://localhost:\\d+/stub/faq/faq-01"));
    }
}
