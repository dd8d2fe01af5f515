/*
 * Covers what the driver does with an order apart from the trip itself: cancelling, payment,
 * complaints, navigation, the traffic layer, reassignment, letting an order pass and losing a
 * grab. setUp logs in and goes on duty; each test then has the server push an order and walks it
 * forward with helpers that build on each other: pushOrder, then grabPushedOrder, then setOff or
 * driveToTheFare. Each helper assumes the screen the one before it left on top. Results are read
 * from the server's order record through OrderFlowTest.serverOrder, mostly its mainStatus and
 * subStatus.
 */
package tcc.travel.driver.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import anda.travel.view.HeadView;
import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.order.begin.OrderBeginFragment;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.order.complain.OrderComplainActivity;
import tcc.travel.driver.module.order.detail.OrderDetailFragment;
import tcc.travel.driver.module.order.ongoing.OrderOngoingFragment;
import tcc.travel.driver.module.order.pay.OrderPayActivity;
import tcc.travel.driver.module.order.price.PriceCheckActivity;
import tcc.travel.driver.module.order.price.PriceInputActivity;

/** What the driver does with an order besides the trip: cancel, get paid, complain, let pass. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * A passenger order without a driver, so the server pushes it to the driver on duty; the
     * dispatch test appends driverMobile to it.
     */
    private static final String ORDER = "originAddress=西湖&destAddress=火车东站&originLat=30.25"
            + "&originLng=120.15&destLat=30.29&destLng=120.21&passengerMobile=13900000000";

    /**
     * Each test instance has its own host, so no screens carry over between tests.
     */
    private final AppHost mHost = new AppHost();
    /**
     * The main screen after login; tests check that the order screens close back to it.
     */
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
        mMain = LaunchAndLoginTest.logIn(mHost);
        // Orders are only pushed to a driver on duty, and the off-duty button shows once the app
        // is on duty.
        mMain.findViewById(R.id.tv_on_duty).performClick();
        assertTrue(mHost.waitFor(() -> mMain.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        // the socket logs in once the service is up
        mHost.run(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() {
        mHost.close();
        // Clears the location set by the navigation test.
        AMapLocationClient.setTestLocation(null);
    }

    @Test
    public void anOrderIsCancelledBeforeSettingOff() throws Exception {
        // The order is grabbed and the screen waiting to set off is on top.
        String uuid = grabPushedOrder();
        Activity begin = mHost.current();
        HeadView head = begin.findViewById(R.id.head_view);
        // The head's right text opens the cancel screen.
        head.getRightTextView().performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderCancelActivity, Duration.ofSeconds(5)));
        Activity cancel = mHost.current();
        RecyclerView reasons = cancel.findViewById(R.id.recycler_view);
        // The reasons load from the server, so the click waits for them; row 1 is the reason later
        // checked as cancelReason.
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(cancel).contains("联系不上乘客"), Duration.ofSeconds(10)));
        reasons.getChildAt(1).performClick();
        cancel.findViewById(R.id.tv_submit).performClick();

        // The server marks the cancelled order with mainStatus 90 and keeps the chosen reason.
        assertTrue(mHost.waitFor(() -> OrderFlowTest.serverOrder(uuid).getIntValue("mainStatus") == 90, Duration.ofSeconds(10)));
        assertEquals("联系不上乘客", OrderFlowTest.serverOrder(uuid).getString("cancelReason"));
        // the order screen comes to the front again, sees the cancel and closes
        assertTrue(mHost.waitFor(() -> mHost.current() == mMain, Duration.ofSeconds(10)));
    }

    @Test
    public void anOrderCancelledAtThePickUpLeavesTheTrip() throws Exception {
        String uuid = grabPushedOrder();
        // Two slides take the order first to subStatus 20200, then to 20300, the stage at the
        // pick-up.
        for (int status : new int[]{20200, 20300}) {
            mHost.slide(mHost.current().findViewById(R.id.slide_view));
            assertTrue(mHost.waitFor(() -> status == OrderFlowTest.serverOrder(uuid).getIntValue("subStatus"),
                    Duration.ofSeconds(15)));
            // Half a second lets the app take in each answer before the next slide.
            mHost.run(Duration.ofMillis(500));
        }
        HeadView head = mHost.current().findViewById(R.id.head_view);
        // The cancel text in the head may appear only after the status change, so the click waits
        // for it.
        assertTrue(mHost.waitFor(() -> head.getRightTextView().isShown(), Duration.ofSeconds(5)));
        head.getRightTextView().performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderCancelActivity, Duration.ofSeconds(5)));
        Activity cancel = mHost.current();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(cancel).contains("联系不上乘客"), Duration.ofSeconds(10)));
        ((RecyclerView) cancel.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        cancel.findViewById(R.id.tv_submit).performClick();
        // After the cancel the app returns to the main screen and the server holds mainStatus 90.
        assertTrue(mHost.waitFor(() -> mHost.current() == mMain, Duration.ofSeconds(10)));
        assertEquals(90, OrderFlowTest.serverOrder(uuid).getIntValue("mainStatus"));
    }

    @Test
    public void thePassengerPaysAndTheOrderListOpensTheFinishedOrder() throws Exception {
        // The finished order screen first shows the order as unpaid.
        String uuid = driveToTheFare();
        Activity order = mHost.current();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(order).contains("未支付"), Duration.ofSeconds(10)));

        // The server records the passenger's payment and the screen updates to paid.
        MainScreenTest.server("/stub/order/pay", "orderUuid=" + uuid);
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(order).contains("已支付"), Duration.ofSeconds(10)));

        order.finish();
        mHost.settle();
        ((ViewPager) mMain.findViewById(R.id.vp_main)).setCurrentItem(2);
        mHost.settle();
        // the newest order is first
        assertTrue(mHost.waitFor(() -> AppHost.findText(mMain.getWindow().getDecorView(), "火车东站") != null,
                Duration.ofSeconds(10)));
        View first = AppHost.findText(mMain.getWindow().getDecorView(), "火车东站");
        // Climbs from the destination text up to the row that is a direct child of the list, so
        // the click and the texts are those of the whole row.
        while (!(first.getParent() instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        // The row shows the paid state; on failure all visible texts are printed.
        assertTrue(AppHost.visibleTexts(mMain).toString(), texts(first).contains("已支付"));
        first.performClick();
        // Clicking the row opens the order screen, which also shows it as paid.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity
                && AppHost.visibleTexts(mHost.current()).contains("已支付"), Duration.ofSeconds(10)));
    }

    @Test
    public void theCommissionPaymentAsksWeChatForTheOrdersAmount() throws Exception {
        String uuid = driveToTheFare();
        // The pay screen is opened directly for the order, with 0 as its third argument.
        OrderPayActivity.actionStart(mHost.current(), uuid, 0);
        // Waits until the server holds exactly one payment request, expecting none before this
        // one.
        assertTrue(mHost.waitFor(() -> MainScreenTest.serverState().getJSONArray("payments").size() == 1,
                Duration.ofSeconds(10)));
        JSONObject payment = MainScreenTest.serverState().getJSONArray("payments").getJSONObject(0);
        assertEquals("wechat", payment.getString("way"));
        // The requested amount equals the order's total fare, and the order's mainStatus stays 30.
        assertEquals(OrderFlowTest.serverOrder(uuid).getBigDecimal("totalFare"), payment.getBigDecimal("amount"));
        assertEquals(30, OrderFlowTest.serverOrder(uuid).getIntValue("mainStatus"));
    }

    @Test
    public void aFinishedOrderIsComplainedAbout() throws Exception {
        String uuid = driveToTheFare();
        Activity order = mHost.current();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(order).contains("投诉"), Duration.ofSeconds(10)));
        // The complain entry is found by its text on the finished order screen.
        AppHost.findText(order.getWindow().getDecorView(), "投诉").performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderComplainActivity, Duration.ofSeconds(5)));
        Activity complain = mHost.current();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(complain).contains("乘客未付款"), Duration.ofSeconds(10)));
        View reason = AppHost.findText(complain.getWindow().getDecorView(), "乘客未付款");
        // Climbs from the reason's text to its row layout, the view that takes the click.
        while (reason.getId() != R.id.layout) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        mHost.settle();
        complain.findViewById(R.id.tv_submit).performClick();

        // The server stores the complaint on the order, and the chosen reason's tag is
        // complain-03.
        assertTrue(mHost.waitFor(() -> OrderFlowTest.serverOrder(uuid).getJSONObject("_complain") != null, Duration.ofSeconds(10)));
        assertEquals("complain-03", OrderFlowTest.serverOrder(uuid).getJSONObject("_complain").getString("tagId"));
        // After submitting, the screen hides its submit button.
        assertTrue(mHost.waitFor(() -> !complain.findViewById(R.id.tv_submit).isShown(), Duration.ofSeconds(5)));
    }

    @Test
    public void thePassengerCancelsWhileTheDriverIsOnTheWay() throws Exception {
        String uuid = grabPushedOrder();
        // The driver sets off before the passenger's cancel arrives from the server.
        setOff(uuid);
        MainScreenTest.server("/stub/order/cancel", "orderUuid=" + uuid);
        assertTrue(mHost.waitFor(() -> mHost.current() == mMain, Duration.ofSeconds(10)));
        // The app closes the trip, returns to the main screen and shows the cancelled toast.
        assertEquals(mMain.getString(R.string.order_ongoing_canceled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onTheWayTheNavigateButtonStartsGuidance() throws Exception {
        // A fixed location gives the route calculation a starting point.
        AMapLocation here = new AMapLocation("test");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        AMapLocationClient.setTestLocation(here);
        setOff(grabPushedOrder());
        // The driver's finger lands on the button's word, which lets the tap through to the button.
        View word = AppHost.findText(mHost.current().getWindow().getDecorView(),
                mMain.getString(R.string.order_ongoing_navigate));
        // The word's parent is the button; its x and y are relative to that parent, so the centre
        // of the word is given in the button's own coordinates.
        View button = (View) word.getParent();
        // A down then an up at the same point make a tap dispatched through the button.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, word.getX() + word.getWidth() / 2f,
                    word.getY() + word.getHeight() / 2f, 0));
        }
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof SingleRouteCalculateActivity, Duration.ofSeconds(5)));
        // Guidance has started in GPS mode on the navigation instance.
        AMapNavi navi = AMapNavi.getInstance(mMain);
        assertTrue(mHost.waitFor(() -> navi.getNaviType() == NaviType.GPS, Duration.ofSeconds(5)));
    }

    @Test
    public void onTheWayTheTrafficButtonSwitchesTheMapsTrafficLayer() throws Exception {
        setOff(grabPushedOrder());
        AMap map = ((MapView) mHost.current().findViewById(R.id.map_view)).getMap();
        // The first click turns the traffic layer on and the second turns it off, so it starts
        // off.
        for (boolean shown : new boolean[]{true, false}) {
            mHost.current().findViewById(R.id.iv_traffic).performClick();
            mHost.settle();
            assertEquals(shown, map.isTrafficEnabled());
        }
    }

    @Test
    public void anOrderTakenFromTheDriverWaitingOrOnTheWayEndsWithTheReassignmentNotice() throws Exception {
        // The loop runs once at the screen waiting to set off and once on the way.
        String notice = mMain.getString(R.string.order_ongoing_distribute_other);
        for (boolean onTheWay : new boolean[]{false, true}) {
            String uuid = grabPushedOrder();
            if (onTheWay) {
                setOff(uuid);
            }
            Activity order = mHost.current();
            // The server gives the order to another driver, which the app shows as a dialog.
            MainScreenTest.server("/stub/order/redistribute", "orderUuid=" + uuid + "&driverMobile=13800000002");
            // The dialog must be showing with the reassignment notice as its title.
            assertTrue(mHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && notice.equals(((TextView) ShadowDialog
                    .getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString()),
                    Duration.ofSeconds(10)));
            // Confirming the dialog closes the order screen and returns to the main screen.
            ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
            assertTrue(mHost.waitFor(() -> mHost.current() == mMain && order.isFinishing(), Duration.ofSeconds(10)));
        }
    }

    @Test
    public void aPushedOrderLetPassIsNotTaken() throws Exception {
        // The close button lets the pushed order pass without grabbing it.
        String uuid = pushOrder();
        mHost.current().findViewById(R.id.img_close).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() == mMain, Duration.ofSeconds(5)));
        // The server records the refusal by this driver's id.
        assertTrue(mHost.waitFor(() -> OrderFlowTest.serverOrder(uuid).getJSONArray("_refusedBy").contains("drv-0001"),
                Duration.ofSeconds(10)));
        // The order stays at mainStatus 10 with no driver assigned.
        assertEquals(10, OrderFlowTest.serverOrder(uuid).getIntValue("mainStatus"));
        assertNull(OrderFlowTest.serverOrder(uuid).getString("_driverUuid"));
    }

    @Test
    public void grabbingAnOrderAnotherDriverTookIsRefusedWithTheServersMessage() throws Exception {
        String uuid = pushOrder();
        Activity popup = mHost.current();
        // The server gives the order to another driver before the tap, so the grab is refused.
        MainScreenTest.server("/stub/order/take", "orderUuid=" + uuid);
        popup.findViewById(R.id.tv_grab).performClick();
        assertTrue(mHost.waitFor(() -> AppHost.visibleTexts(popup).contains("订单已被其他司机抢走"),
                Duration.ofSeconds(10)));
        // After the server's message the grab button is disabled, and the order belongs to the
        // other driver.
        assertFalse(popup.findViewById(R.id.tv_grab).isEnabled());
        assertEquals("drv-other", OrderFlowTest.serverOrder(uuid).getString("_driverUuid"));
    }

    @Test
    public void anOrderDispatchedToTheDriverIsAccepted() throws Exception {
        // With the driver's mobile set, the server sends the order straight to this driver.
        String uuid = MainScreenTest.server("/stub/order", ORDER + "&driverMobile=" + LaunchAndLoginTest.PHONE)
                .getJSONObject("data").getJSONObject("order").getString("uuid");
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity, Duration.ofSeconds(15)));
        Activity popup = mHost.current();
        // The dispatched order still shows the popup, and accepting it leads to the waiting
        // screen.
        popup.findViewById(R.id.tv_grab).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() != popup && showing(OrderBeginFragment.class),
                Duration.ofSeconds(15)));
        // The server moves the accepted order to subStatus 20100.
        assertEquals(20100, OrderFlowTest.serverOrder(uuid).getIntValue("subStatus"));
    }

    /** A passenger's order pushed to the driver on duty; the popup shows. */
    private String pushOrder() throws Exception {
        // The order's uuid comes from the server's answer under data, then order.
        String uuid = MainScreenTest.server("/stub/order", ORDER).getJSONObject("data")
                .getJSONObject("order").getString("uuid");
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity, Duration.ofSeconds(15)));
        return uuid;
    }

    /** The pushed order grabbed: the screen waiting to set off shows. */
    private String grabPushedOrder() throws Exception {
        String uuid = pushOrder();
        Activity popup = mHost.current();
        popup.findViewById(R.id.tv_grab).performClick();
        // The popup is also an order screen, so the wait also requires a different screen showing
        // the waiting panel.
        assertTrue(mHost.waitFor(() -> mHost.current() != popup && showing(OrderBeginFragment.class),
                Duration.ofSeconds(15)));
        return uuid;
    }

    /** The grabbed order set off: the trip screen shows. */
    private void setOff(String uuid) {
        // One slide sets off, which the server records as subStatus 20200.
        mHost.slide(mHost.current().findViewById(R.id.slide_view));
        assertTrue(mHost.waitFor(() -> OrderFlowTest.serverOrder(uuid).getIntValue("subStatus") == 20200, Duration.ofSeconds(15)));
        // The trip panel must be showing on the order screen after the status changes.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity
                && showing(OrderOngoingFragment.class),
                Duration.ofSeconds(10)));
    }

    /** The grabbed order driven to its destination and its fare confirmed: the order screen shows. */
    private String driveToTheFare() throws Exception {
        String uuid = grabPushedOrder();
        // Each slide moves the order one step, and the server must reach each status in turn
        // before the next slide.
        for (int status : new int[]{20200, 20300, 20400, 20500}) {
            mHost.slide(mHost.current().findViewById(R.id.slide_view));
            assertTrue(mHost.waitFor(() -> status == OrderFlowTest.serverOrder(uuid).getIntValue("subStatus"),
                    Duration.ofSeconds(15)));
            // the app takes in the server's answer
            mHost.run(Duration.ofMillis(500));
        }
        // The fare comes either as a screen to type the price or one to check it; only the input
        // screen needs the amount 36.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof PriceInputActivity
                || mHost.current() instanceof PriceCheckActivity, Duration.ofSeconds(15)));
        if (mHost.current() instanceof PriceInputActivity) {
            ((EditText) mHost.current().findViewById(R.id.et_price)).setText("36");
        }
        // A last slide confirms the fare; the order detail panel shows and the server holds
        // mainStatus 30.
        mHost.slide(mHost.current().findViewById(R.id.slide_view));
        assertTrue(mHost.waitFor(() -> showing(OrderDetailFragment.class),
                Duration.ofSeconds(15)));
        assertEquals(30, OrderFlowTest.serverOrder(uuid).getIntValue("mainStatus"));
        return uuid;
    }

    /** Whether the top screen is the order screen showing this panel. */
    private boolean showing(Class<?> panel) {
        Activity top = mHost.current();
        // Any other screen gives null, and isInstance(null) is false, so the method then answers
        // false.
        Object fragment = top instanceof OrderActivity ? ((OrderActivity) top).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) : null;
        return panel.isInstance(fragment);
    }

    /**
     * Collects the texts of a view and all its children as nested list strings, so a check with
     * contains also finds text deeper in the row.
     */
    private static String texts(View row) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; row instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) row).getChildCount(); i++) {
            texts.add(texts(((android.view.ViewGroup) row).getChildAt(i)));
        }
        if (row instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) row).getText().toString());
        }
        return texts.toString();
    }
}
