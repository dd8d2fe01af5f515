/*
 * Logs in, goes on duty, then has the stub server dispatch the seed driver to a destination. It
 * checks that the app opens DispatchActivity and shows the destination there. It then checks that
 * a navigation page created and destroyed on its own leaves the dispatch page's navigation type
 * unchanged. Next, an order from the server replaces the flow: taking it must destroy both pages
 * and clear the server's dispatch. A fixed AMapLocationClient test location is set before the test
 * and removed after it.
 */
package tcc.travel.driver.module.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.AMapNavi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.order.OrderActivity;

/** A dispatch from the server: shown, navigated to, and ended by the order the driver takes. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        // A fixed position is set for the location client, and tearDown clears it so no later test
        // inherits it.
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        AMapLocationClient.setTestLocation(here);
    }

    @After
    public void tearDown() {
        mHost.close();
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void aDispatchIsShownNavigatedAndEndedByTakingAnOrder() throws Exception {
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        main.findViewById(R.id.tv_on_duty).performClick();
        assertTrue(mHost.waitFor(() -> main.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        // The clock runs one second after going on duty, before the dispatch is created.
        mHost.run(Duration.ofSeconds(1));

        MainScreenTest.server("/stub/dispatch", "driverMobile=13800000001&destAddress=火车东站"
                + "&destLat=30.29&destLng=120.21");
        // The dispatch screen is expected only after the app is left and brought back.
        mHost.leaveAndReturn();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof DispatchActivity, Duration.ofSeconds(10)));
        DispatchActivity dispatch = (DispatchActivity) mHost.current();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(dispatch).toString().contains("火车东站"),
                Duration.ofSeconds(5)));

        // A navigation page left before its own route is ready keeps the page's guidance going
        AMapNavi guidance = AMapNavi.getInstance(dispatch);
        // Waits for the dispatch page to set a non-zero navigation type, then records it.
        assertTrue(mHost.waitFor(() -> guidance.getNaviType() != 0, Duration.ofSeconds(5)));
        int mode = guidance.getNaviType();
        dispatch.findViewById(R.id.iv_navigate).performClick();
        // The started navigation intent runs through its whole lifecycle by hand, ending in
        // destroy, without ever becoming the host's current screen.
        Robolectric.buildActivity(SingleRouteCalculateActivity.class,
                shadowOf(dispatch).getNextStartedActivity()).create().start().resume().pause().stop().destroy();
        mHost.settle();
        assertEquals(mode, guidance.getNaviType());

        // The second click opens navigation normally, so the order below arrives while it is
        // showing.
        dispatch.findViewById(R.id.iv_navigate).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof SingleRouteCalculateActivity,
                Duration.ofSeconds(5)));
        SingleRouteCalculateActivity navi = (SingleRouteCalculateActivity) mHost.current();

        MainScreenTest.server("/stub/order", "originAddress=西湖&destAddress=武林广场"
                + "&originLat=30.25&originLng=120.15&destLat=30.27&destLng=120.16&passengerMobile=13900000000");
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity, Duration.ofSeconds(15)));
        mHost.current().findViewById(R.id.tv_grab).performClick();
        // Taking the order must destroy both the navigation page and the dispatch page.
        assertTrue(mHost.waitFor(() -> navi.isDestroyed() && dispatch.isDestroyed(), Duration.ofSeconds(15)));
        // Waits until the server's dispatch entry is gone, then checks it once more directly.
        assertTrue(mHost.waitFor(() -> MainScreenTest.serverDriver().getJSONObject("dispatch") == null,
                Duration.ofSeconds(10)));
        assertNull(MainScreenTest.serverDriver().getJSONObject("dispatch"));
    }
}
