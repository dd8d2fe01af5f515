/*
 * Runs one order from push to fare for a logged-in driver who goes on duty. The server pushes an
 * order, the popup's grab takes it, four slides move it through its sub-statuses, and a slide on
 * the fare screen finishes it. Each step is checked both on screen through mHost and on the server
 * through serverOrder, which reads the server's order list; OrderJobsTest uses the same helper.
 * The server holds subStatus 20100 after the grab and 20500 after the last trip slide, and
 * mainStatus 30 once the fare is sent.
 */
package tcc.travel.driver.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.order.price.PriceCheckActivity;
import tcc.travel.driver.module.order.price.PriceInputActivity;

/** A pushed order, taken and driven by the driver on duty, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    private final AppHost mHost = new AppHost();

    @Before
    public void setUp() throws Exception {
        AppHost.useServer();
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    @Test
    public void aPushedOrderIsTakenAndDrivenToTheDestination() throws Exception {
        MainActivity main = LaunchAndLoginTest.logIn(mHost);
        main.findViewById(R.id.tv_on_duty).performClick();
        // tv_off_duty showing is the sign that going on duty has taken effect.
        assertTrue(mHost.waitFor(() -> main.findViewById(R.id.tv_off_duty).isShown(), Duration.ofSeconds(10)));
        // the socket logs in once the service is up
        mHost.run(Duration.ofSeconds(1));

        MainScreenTest.server("/stub/order", "originAddress=西湖&destAddress=火车东站"
                + "&originLat=30.25&originLng=120.15&destLat=30.29&destLng=120.21&passengerMobile=13900000000");
        // The popup is allowed fifteen seconds, since the push has to arrive through the socket
        // first.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof OrderActivity, Duration.ofSeconds(15)));
        OrderActivity popup = (OrderActivity) mHost.current();
        assertTrue(AppHost.visibleTexts(popup).toString(),
                AppHost.visibleTexts(popup).toString().contains("火车东站"));

        popup.findViewById(R.id.tv_grab).performClick();
        // The grab replaces the popup with a new OrderActivity instance. The identity check tells
        // the two apart.
        assertTrue(mHost.waitFor(() -> mHost.current() != popup && mHost.current() instanceof OrderActivity,
                Duration.ofSeconds(15)));
        // With a null uuid serverOrder returns the newest order, which is the one just pushed. Its
        // uuid then fixes every later lookup.
        String uuid = serverOrder(null).getString("uuid");
        assertEquals(20100, serverOrder(uuid).getIntValue("subStatus"));

        // Setting off, at the pickup, passenger on board, at the destination: one slide each
        for (int status : new int[]{20200, 20300, 20400}) {
            mHost.slide(mHost.current().findViewById(R.id.slide_view));
            assertTrue("status " + status, mHost.waitFor(() -> status == serverOrder(uuid).getIntValue("subStatus"),
                    Duration.ofSeconds(15)));
            // the app takes the server's answer before the driver slides on
            mHost.run(Duration.ofSeconds(1));
        }
        // The fourth slide ends the trip at 20500. The app may then show either fare screen, and
        // this test expects the input one.
        mHost.slide(mHost.current().findViewById(R.id.slide_view));
        assertTrue(mHost.waitFor(() -> serverOrder(uuid).getIntValue("subStatus") == 20500,
                Duration.ofSeconds(15)));
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof PriceInputActivity
                || mHost.current() instanceof PriceCheckActivity, Duration.ofSeconds(15)));

        // The fare typed in on top of the server's; then the passenger is to pay what was shown
        assertTrue(mHost.current() instanceof PriceInputActivity);
        TextView price = mHost.current().findViewById(R.id.tv_price);
        // the server's fare items arrive
        assertTrue(mHost.waitFor(() -> price.getText().toString().matches("[1-9].*元"), Duration.ofSeconds(10)));
        ((EditText) mHost.current().findViewById(R.id.et_price)).setText("36");
        // Read after 36 has been typed, so shown is the total the screen gives with the extra
        // amount included. The server's totalFare must equal it.
        String shown = price.getText().toString();
        mHost.slide(mHost.current().findViewById(R.id.slide_view));
        assertTrue(mHost.waitFor(() -> serverOrder(uuid).getIntValue("mainStatus") == 30,
                Duration.ofSeconds(15)));
        // stripTrailingZeros and toPlainString turn a server value such as 56.50 into 56.5. It
        // then compares with a screen text of 56.5元.
        assertEquals(shown, serverOrder(uuid).getBigDecimal("totalFare").stripTrailingZeros().toPlainString() + "元");
    }

    /** The order as the server holds it: the one with this uuid, or the newest. */
    static JSONObject serverOrder(String uuid) {
        JSONArray orders = MainScreenTest.serverState().getJSONArray("orders");
        // Walks from the end, so a null uuid returns the newest order. A uuid that is not found
        // fails the test, with the uuid in the message.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (uuid == null || uuid.equals(orders.getJSONObject(i).getString("uuid"))) {
                return orders.getJSONObject(i);
            }
        }
        throw new AssertionError("no order " + uuid);
    }
}
