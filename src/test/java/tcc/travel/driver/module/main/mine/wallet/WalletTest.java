/*
 * Drives the wallet screens of a logged-in app: the withdrawal form with its bank and city
 * pickers, the withdrawal records and their details, the bills and the rules. The helpers are
 * called in a set order. openWithdrawal comes first, from the main screen, then chooseBank and
 * chooseCity, then type and the submit tap. Each works on whichever activity mHost.current()
 * returns at that moment. Balances and withdrawal records are read back from the server's driver
 * JSON, and an audit of a record is driven through MainScreenTest.server.
 */
package tcc.travel.driver.module.main.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import tcc.travel.driver.AppHost;
import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.module.launch.LaunchAndLoginTest;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.MainScreenTest;
import tcc.travel.driver.module.main.mine.wallet.bill.BillActivity;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import tcc.travel.driver.module.order.address.CitiesActivity;

/** The wallet's jobs: withdrawing, the withdrawal records, bills and rules, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * One bound for every wait in this class.
     */
    private static final Duration WAIT = Duration.ofSeconds(10);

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

    /**
     * Clicks the view on the screen in front, not on a given activity, so the caller must know
     * which screen is in front. The test fails if the wanted screen does not arrive within WAIT.
     */
    private Activity open(int menuId, Class<? extends Activity> screen) {
        mHost.current().findViewById(menuId).performClick();
        assertTrue(mHost.waitFor(() -> screen.isInstance(mHost.current()), WAIT));
        return mHost.current();
    }

    /**
     * Matches against the string form of the whole list of visible texts. A hit can therefore be
     * part of a longer text, such as 200 inside a larger figure.
     */
    private boolean shows(String text) {
        return mHost.waitFor(() -> AppHost.visibleTexts(mHost.current()).toString().contains(text), WAIT);
    }

    /** The picker closes and the form gets its choice back. */
    private void returnTo(Activity picker) {
        // The picker must already be finishing once a choice is made. settle then gives the form
        // time to take the result before the next step.
        assertTrue(picker.isFinishing());
        mHost.settle();
    }

    /** Opens the withdrawal form from the wallet, once the server's limit has come in. */
    private Activity openWithdrawal() {
        open(R.id.rl_my_wallet, MyWalletActivity.class);
        // The form is opened only after the wallet's withdrawal button turns enabled, so the click
        // does not happen before the wallet has its data.
        assertTrue(mHost.waitFor(() -> mHost.current().findViewById(R.id.btn_withdrawal).isEnabled(), WAIT));
        Activity form = open(R.id.btn_withdrawal, WithdrawalActivity.class);
        // 200 is the amount the form says may be drawn. The refusal test below builds its figure
        // of 20 from this limit.
        assertTrue(shows("200"));
        return form;
    }

    /** Taps the row that shows the text. */
    private void tap(String text) {
        assertTrue(shows(text));
        View view = AppHost.findText(mHost.current().getWindow().getDecorView(), text);
        // Climbs from the text view to the nearest ancestor with a click listener, which is the
        // row that handles the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        mHost.settle();
    }

    /**
     * Opens the bank picker from the tv_bank field of the screen in front, taps the row that shows
     * the bank's name, and waits for the picker to close.
     */
    private void chooseBank(Activity form, String bank) {
        Activity picker = open(R.id.tv_bank, SelectBankActivity.class);
        tap(bank);
        returnTo(picker);
    }

    private void chooseCity(Activity form, String province, String city) {
        Activity picker = open(R.id.tv_bank_city, CitiesActivity.class);
        ListView list = picker.findViewById(R.id.list_view);
        // Picks the province first and then, from the list it refreshes into, the city. Each pass
        // scans the adapter for an exact match and clicks that position. An item that is not found
        // is simply not clicked, and the failure shows up only in later checks.
        for (String item : new String[]{province, city}) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (item.equals(list.getAdapter().getItem(i))) {
                    // Passes a null view and uses the position as the id; the list's item click
                    // listener gets the position either way.
                    list.performItemClick(null, i, i);
                    break;
                }
            }
            mHost.settle();
        }
        returnTo(picker);
    }

    /**
     * Only fills the amount and password fields. Nothing is submitted here.
     */
    private void type(Activity form, String money, String password) {
        ((EditText) form.findViewById(R.id.et_withdrawal_money)).setText(money);
        ((EditText) form.findViewById(R.id.et_login_password)).setText(password);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        Activity form = openWithdrawal();
        chooseBank(form, "招商银行");
        chooseCity(form, "浙江省", "杭州市");
        type(form, "50", LaunchAndLoginTest.PASSWORD);
        View submit = form.findViewById(R.id.btn_withdrawal);
        assertTrue(submit.isEnabled());
        submit.performClick();

        // A successful submit leads to the records screen, where the new record shows 待审核.
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof WithdrawaleRecordActivity, WAIT));
        assertTrue(shows("待审核"));
        JSONObject driver = MainScreenTest.serverDriver();
        // 218.5 is the 268.5 this class sees restored after a refused withdrawal, less the 50
        // drawn here.
        assertEquals(218.5, driver.getDoubleValue("balance"), 0.001);
        JSONArray withdrawals = driver.getJSONArray("withdrawals");
        // The newest withdrawal is the last entry in the array.
        JSONObject record = withdrawals.getJSONObject(withdrawals.size() - 1);
        assertEquals(50.0, record.getDoubleValue("cash"), 0.001);
        assertEquals("招商银行", record.getString("accountBank"));
        assertEquals("杭州市", record.getString("accountCity"));
    }

    @Test
    public void withdrawalDetailsShowTheStateTheServerAuditedItTo() throws Exception {
        Activity form = openWithdrawal();
        chooseBank(form, "中国工商银行");
        chooseCity(form, "浙江省", "宁波市");
        type(form, "30", LaunchAndLoginTest.PASSWORD);
        form.findViewById(R.id.btn_withdrawal).performClick();
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof WithdrawaleRecordActivity, WAIT));
        JSONArray withdrawals = MainScreenTest.serverDriver().getJSONArray("withdrawals");
        String uuid = withdrawals.getJSONObject(withdrawals.size() - 1).getString("uuid");

        // Opens the new record. tap acts on the view findText returns for 待审核, so that view has to
        // belong to this record.
        tap("待审核");
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof WithdrawDetailsActivity, WAIT));
        assertTrue(shows("待审核"));
        // Audits the record with status 3 and a remark while the details screen is open. The test
        // then goes back and reopens the records, so the change is read on a fresh load.
        MainScreenTest.server("/stub/withdrawal/audit", "status=3&remark=账户信息有误&uuid=" + uuid);

        // Back to the wallet, and the records again
        mHost.current().finish();
        // The two finishes close the details and then the records, which leaves the wallet in
        // front for the next open.
        mHost.current().finish();
        open(R.id.rl_withdrawal_record, WithdrawaleRecordActivity.class);
        tap("提现失败");
        assertTrue(mHost.waitFor(() -> mHost.current() instanceof WithdrawDetailsActivity, WAIT));
        assertTrue(shows("账户信息有误"));
        // After the audit the 30 is back on the balance. It reads 268.5 again, the same figure the
        // first test's 218.5 after drawing 50 implies.
        assertEquals(268.5, MainScreenTest.serverDriver().getDoubleValue("balance"), 0.001);
    }

    @Test
    public void billsListTheSeededBills() {
        open(R.id.rl_my_wallet, MyWalletActivity.class);
        open(R.id.rl_bill, BillActivity.class);
        assertTrue(shows("订单收入"));
        // Money going out shows with its sign
        assertTrue(shows("平台抽成"));
        // Amounts going out carry their minus sign, as -3.25 and -100 show.
        assertTrue(shows("-3.25"));
        assertTrue(shows("-100"));
    }

    @Test
    public void rulesListTheWithdrawRules() {
        open(R.id.rl_my_wallet, MyWalletActivity.class);
        open(R.id.rl_specification, RulesActivity.class);
        // The rule's text is expected only after the 手续费 row has been tapped.
        tap("手续费");
        assertTrue(shows("每笔提现收取2元手续费。"));
    }

    @Test
    public void moreThanTheServersBalanceIsRefusedWithItsMessage() throws Exception {
        Activity form = openWithdrawal();
        chooseBank(form, "招商银行");
        chooseCity(form, "浙江省", "杭州市");
        // The form knows 200 may be drawn; meanwhile 180 of it is drawn elsewhere
        HashMap<String, String> elsewhere = new HashMap<>();
        elsewhere.put("cash", "180");
        elsewhere.put("collectAccount", "6222020000000000001");
        elsewhere.put("collectType", "1");
        elsewhere.put("accountBank", "招商银行");
        elsewhere.put("password", LaunchAndLoginTest.PASSWORD);
        // toBlocking().single() waits for the call to return its one result, so the server already
        // holds this withdrawal when the form submits.
        Application.getAppComponent().userRepository().withdrawal(elsewhere).toBlocking().single();

        type(form, "50", LaunchAndLoginTest.PASSWORD);
        form.findViewById(R.id.btn_withdrawal).performClick();
        assertTrue(mHost.waitFor(() -> "可提现金额不足（可提现20.00元）".equals(ShadowToast.getTextOfLatestToast()), WAIT));
        assertTrue(mHost.current() instanceof WithdrawalActivity);
        // 88.5 is 268.5 less the 180 drawn elsewhere. The refused 50 leaves the balance unchanged.
        assertEquals(88.5, MainScreenTest.serverDriver().getDoubleValue("balance"), 0.001);
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsNoAmount() {
        Activity form = openWithdrawal();
        chooseBank(form, "招商银行");
        chooseCity(form, "浙江省", "杭州市");
        type(form, ".", LaunchAndLoginTest.PASSWORD);
        // The rl_withdrawal_to_the_weixin row is tapped before submitting, and the amount field
        // still holds only a lone point. The form must answer with the more-than-zero message and
        // stay in front.
        form.findViewById(R.id.rl_withdrawal_to_the_weixin).performClick();
        mHost.settle();
        form.findViewById(R.id.btn_withdrawal).performClick();
        mHost.settle();
        assertEquals(form.getString(R.string.withdrawal_amount_more_than_zero), ShadowToast.getTextOfLatestToast());
        assertTrue(mHost.current() instanceof WithdrawalActivity);
    }

    @Test
    public void withoutBankAndCityTheSubmitButtonStaysOff() {
        Activity form = openWithdrawal();
        type(form, "50", LaunchAndLoginTest.PASSWORD);
        View submit = form.findViewById(R.id.btn_withdrawal);
        // The submit button needs the bank and the city as well as the amount and password. Each
        // is added in turn, and the button is checked after each.
        assertFalse(submit.isEnabled());
        chooseBank(form, "招商银行");
        assertFalse(submit.isEnabled());
        chooseCity(form, "浙江省", "杭州市");
        assertTrue(submit.isEnabled());
    }
}
