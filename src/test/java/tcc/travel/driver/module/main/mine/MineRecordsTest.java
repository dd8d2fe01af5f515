/*
 * Logs a driver in for each test and drives the entries of the driver's own page: the notice bar,
 * passenger evaluation, the assessment figures, the volume setting and the listener check. Each
 * check is against data the server holds or is told to change through MainScreenTest.server. A new
 * AppHost comes with each test instance; setUp points the app at the server before logIn starts
 * any screen, and tearDown closes the host. Waits go through mHost.waitFor with a timeout, so a
 * screen that never appears fails the assertion instead of hanging the run.
 */
package tcc.travel.driver.module.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import tcc.travel.driver.module.notice.list.NoticeListActivity;
import tcc.travel.driver.module.order.OrderActivity;

/** Notices, evaluation, assessment, volume and the listener check, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    /**
     * JUnit builds a new instance for every test, so each test drives its own host and shares no
     * screens with the others.
     */
    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Must come before LaunchAndLoginTest.logIn in each test, which is why it runs in setUp
        // rather than inside the tests.
        AppHost.useServer();
    }

    @After
    public void tearDown() {
        // Ends the screens this test started, so the next test's host begins from nothing.
        mHost.close();
    }

    /**
     * Changes the logged-in driver's depend value on the server; it has to run before logIn so the
     * app reads the new value when the driver logs in, as companyDriverSeesTheServersAssessment
     * does with 1.
     */
    private static void setDepend(int depend) throws Exception {
        MainScreenTest.server("/stub/driver/depend", "driverMobile=" + LaunchAndLoginTest.PHONE
                + "&depend=" + depend);
    }

    /**
     * True only if the top screen is of the given class and the text appears somewhere in the
     * string form of its visible texts, so a part of a longer text also counts.
     */
    private boolean shows(Class<?> screen, String text) {
        return screen.isInstance(mHost.current())
                && AppHost.visibleTexts(mHost.current()).toString().contains(text);
    }

    @Test
    public void noticeBarOpensTheListOfTheServersNotices() {
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        // The notice bar is only shown once the app has loaded notices, so the click waits for it.
        assertTrue(mHost.waitFor(() -> main.findViewById(R.id.layout_notice).isShown(), Duration.ofSeconds(10)));
        main.findViewById(R.id.layout_notice).performClick();
        // Both seeded notice titles must be listed before the time runs out.
        assertTrue(mHost.waitFor(() -> shows(NoticeListActivity.class, "春节期间服务安排")
                && shows(NoticeListActivity.class, "计价规则调整通知"), Duration.ofSeconds(10)));
    }

    @Test
    public void evaluationShowsTheSeededCommentsAndScore() {
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        main.findViewById(R.id.rl_passengers_evaluation).performClick();
        assertTrue(mHost.waitFor(() -> shows(EvaluationActivity.class, "累计评价单数"), Duration.ofSeconds(10)));
        List<String> top = AppHost.visibleTexts(mHost.current());
        // The score is read as the text right after its label in on-screen order, and the count as
        // the text right before its label, so this depends on the layout's order of views.
        assertEquals("4.33", top.get(top.indexOf("综合评分") + 1));
        assertEquals("3", top.get(top.indexOf("累计评价单数") - 1));

        // The comments are below the summary
        RecyclerView list = mHost.current().findViewById(R.id.recycler_view);
        // Scrolling to the last item makes the list lay out the comment rows below the summary,
        // and settle lets that layout finish before the texts are read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mHost.settle();
        assertTrue(shows(EvaluationActivity.class, "师傅开车很稳，准时到达") && shows(EvaluationActivity.class, "路线有点绕"));

        // A refresh still running when the driver leaves is dropped with the screen
        EvaluationActivity evaluation = (EvaluationActivity) mHost.current();
        SwipeRefreshLayout refresh = evaluation.findViewById(R.id.swipe_refresh_layout);
        // A TestScheduler in place of the IO scheduler holds the refresh request's work until
        // triggerActions, so the screen can be destroyed while the request is still pending.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        try {
            refresh.setRefreshing(true);
            evaluation.onRefresh();
            evaluation.finish();
            mHost.settle();
            assertTrue(evaluation.isDestroyed());
            // The held work runs only now, after the screen is gone; the finally block puts the
            // real schedulers back even if an assertion above fails.
            io.triggerActions();
        } finally {
            RxJavaHooks.reset();
        }
        mHost.run(Duration.ofSeconds(2));
        // The spinner is still on because the late result never reached the destroyed screen's
        // views to switch it off.
        assertTrue(refresh.isRefreshing());
    }

    @Test
    public void companyDriverSeesTheServersAssessment() throws Exception {
        // Set before logIn so the app logs in as the driver with depend 1, whose assessment screen
        // this test checks.
        setDepend(1);
        MainActivity company = LaunchAndLoginTest.logIn(mHost);
        company.findViewById(R.id.rl_assess_statistical).performClick();
        // The seeded comments average 4.33 stars, which the server counts as 86.67 points
        assertTrue(mHost.waitFor(() -> shows(AssessmentStatisticalActivity.class, "4.33"), Duration.ofSeconds(10)));
        // Matches 86.67 because shows looks for the text anywhere in the visible texts.
        assertTrue(shows(AssessmentStatisticalActivity.class, "86.6"));
        // The performance score block is shown for this driver.
        assertTrue(mHost.current().findViewById(R.id.layout_perf_score).isShown());
        // the week picker leaves room for the figures below it
        assertTrue(mHost.current().findViewById(R.id.tv_order_count).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void fixedVolumeIsKeptAndAppliedWhenTheAppSpeaks() throws Exception {
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        main.findViewById(R.id.rl_setting).performClick();
        // Settings first, then its volume entry opens the volume screen.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof SettingActivity, Duration.ofSeconds(10)));
        mHost.current().findViewById(R.id.tv_volume).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof VolumeActivity, Duration.ofSeconds(10)));
        VolumeActivity volume = (VolumeActivity) mHost.current();
        // Selects the fixed volume mode before the seek bar is set to 5.
        volume.findViewById(R.id.tv_immobilization_volume).performClick();
        ((SeekBar) volume.findViewById(R.id.seek_bar)).setProgress(5);
        // Finishing the screen and running a second gives the app time to save the choice.
        volume.finish();
        mHost.run(Duration.ofSeconds(1));

        mHost.current().findViewById(R.id.tv_volume).performClick();
        // The wait needs a new volume screen, not the finished one, so the values below come from
        // what was saved.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof VolumeActivity && mHost.current() != volume,
                Duration.ofSeconds(10)));
        // Both the level and the selected mode came back from the saved setting.
        assertEquals(5, ((SeekBar) mHost.current().findViewById(R.id.seek_bar)).getProgress());
        assertTrue(mHost.current().findViewById(R.id.tv_immobilization_volume).isSelected());
        // The first call closes the volume screen and the second closes the settings screen,
        // leaving the main screen on top.
        mHost.current().finish();
        mHost.current().finish();
        mHost.settle();

        // The app speaks a pushed order at the fixed volume
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The music stream is set to 1 so that reading 5 later can only come from the app applying
        // the fixed volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // Going on duty lets the app receive pushed orders; the extra second gives it time to get
        // ready for them.
        main.findViewById(R.id.tv_on_duty).performClick();
        assertTrue(mHost.waitFor(() -> main.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        mHost.run(Duration.ofSeconds(1));
        // The server pushes an order with typeTime=2, which the comment below treats as an
        // appointment order.
        MainScreenTest.server("/stub/order", "originAddress=西湖&destAddress=火车东站"
                + "&originLat=30.25&originLng=120.15&destLat=30.29&destLng=120.21&passengerMobile=13900000000&typeTime=2");
        // An appointment order is read out as soon as it shows
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity, Duration.ofSeconds(15)));
        mHost.run(Duration.ofSeconds(1));
        // The stream now holds the level 5 chosen on the volume screen.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void listenerCheckReportsTheFiveChecks() {
        // The listener check sits in the help centre, two screens away from the main screen.
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        main.findViewById(R.id.rl_helper_center).performClick();
        // Settling lets the help centre open before its entry is clicked.
        mHost.settle();
        mHost.current().findViewById(R.id.rl_listener_check).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof ListenerCheckActivity, Duration.ofSeconds(10)));
        ListenerCheckActivity check = (ListenerCheckActivity) mHost.current();
        check.findViewById(R.id.tv_check).performClick();
        // The results block shows only after the check has finished.
        assertTrue(mHost.waitFor(() -> check.findViewById(R.id.layout_result).isShown(), Duration.ofSeconds(10)));
        // Every one of the five is reported; the duty check agrees with the duty panel
        int[] contents = {R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.tv_content4, R.id.tv_content5};
        for (int id : contents) {
            // Each of the five results has some text.
            assertFalse(((TextView) check.findViewById(id)).getText().toString().isEmpty());
        }
        // The off-duty button shows only while the driver is on duty, so it tells which result the
        // duty check should give.
        boolean onDuty = main.findViewById(R.id.tv_off_duty).isShown();
        // The second result must be the string for the state read above, ok when on duty and fail
        // otherwise.
        assertEquals(check.getString(onDuty ? R.string.listener_check_result2_ok : R.string.listener_check_result2_fail),
                ((TextView) check.findViewById(R.id.tv_content2)).getText().toString());
        // The summary notice below the results is not empty.
        assertTrue(((TextView) check.findViewById(R.id.tv_result_notice)).getText().toString().length() > 0);
    }
}
