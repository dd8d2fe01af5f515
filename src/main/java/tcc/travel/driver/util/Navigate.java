/*
 * Static helpers that each start one screen from a given Context. Screens that need no extras go
 * through open, which builds a bare explicit intent. Screens that take arguments go through their
 * own actionStart, so the extras they expect stay defined in those activities. All order screens
 * are OrderActivity, with a TYPE_ constant choosing its mode, and openOrderByStatus picks that
 * mode from the order's state.
 */
package tcc.travel.driver.util;

import android.content.Context;
import android.content.Intent;

import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import tcc.travel.driver.module.main.mine.help.HelpCenterActivity;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import tcc.travel.driver.module.main.mine.help.problem.ProblemActivity;
import tcc.travel.driver.module.main.mine.message.MessageActivity;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import tcc.travel.driver.module.main.mine.wallet.MyWalletActivity;
import tcc.travel.driver.module.main.mine.wallet.bill.BillActivity;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import tcc.travel.driver.module.notice.list.NoticeListActivity;
import tcc.travel.driver.module.order.OrderActivity;
import tcc.travel.driver.module.order.setting.OrderSettingActivity;
import tcc.travel.driver.module.task.TaskListActivity;
import tcc.travel.driver.module.vo.EvaluationVO;
import tcc.travel.driver.module.vo.FaqVO;
import tcc.travel.driver.module.vo.OrderVO;

/**
 * Opens the app's screens.
 */
public class Navigate {

    /**
     * Private so the class is used only through its static methods.
     */
    private Navigate() {
    }

    private static void open(Context context, Class<?> screen) {
        // No flags are added, so the screen opens with default launch behaviour on top of the
        // caller.
        context.startActivity(new Intent(context, screen));
    }

    /** The login screen, on a fresh task: what was open before is closed. */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK only works together with NEW_TASK. Together they finish every activity in the
        // task before login starts, so back from login leaves the app instead of reaching an older
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** The main screen, on a fresh task. */
    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Same flags as openLogin, so the main screen becomes the only screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMessage(Context context) {
        open(context, MessageActivity.class);
    }

    public static void openFeedback(Context context) {
        open(context, FeedbackActivity.class);
    }

    public static void openHelpCenter(Context context) {
        open(context, HelpCenterActivity.class);
    }

    public static void openProblem(Context context, FaqVO vo) {
        // The FAQ item is handed to ProblemActivity, which decides how it is passed along.
        ProblemActivity.actionStart(context, vo);
    }

    public static void openMyWallet(Context context) {
        open(context, MyWalletActivity.class);
    }

    public static void openBill(Context context) {
        open(context, BillActivity.class);
    }

    public static void openRules(Context context) {
        open(context, RulesActivity.class);
    }

    public static void openWithdrawal(Context context) {
        open(context, WithdrawalActivity.class);
    }

    public static void openWithdrawalRecord(Context context) {
        open(context, WithdrawaleRecordActivity.class);
    }

    public static void openWithdrawaleDetail(Context context, String cashUuid) {
        // cashUuid is the record uuid held by WithdrawaleRecordVO and picks which withdrawal the
        // detail screen shows.
        WithdrawDetailsActivity.actionStart(context, cashUuid);
    }

    public static void openEvaluation(Context context, EvaluationVO vo) {
        EvaluationActivity.actionStart(context, vo);
    }

    public static void openAssessmentStatistical(Context context) {
        open(context, AssessmentStatisticalActivity.class);
    }

    public static void openTaskList(Context context) {
        TaskListActivity.actionStart(context);
    }

    public static void openSetting(Context context) {
        open(context, SettingActivity.class);
    }

    public static void openNoticeList(Context context) {
        NoticeListActivity.actionStart(context);
    }

    public static void openOrderSetting(Context context) {
        open(context, OrderSettingActivity.class);
    }

    public static void openOrder(Context context, String orderUuid, OrderVO orderVO) {
        // refresh is false here, so the given orderVO is shown as it is.
        OrderActivity.actionStart(context, OrderActivity.TYPE_DETAIL, orderUuid, orderVO, false);
    }

    public static void openOrderPopup(Context context, String orderUuid, OrderVO orderVO) {
        // Same activity as the detail screen, opened in its popup mode for this order.
        OrderActivity.actionStart(context, OrderActivity.TYPE_POPUP, orderUuid, orderVO, false);
    }

    public static void openOrderBegin(Context context, String orderUuid, OrderVO orderVO) {
        OrderActivity.actionStart(context, OrderActivity.TYPE_BEGIN, orderUuid, orderVO, false);
    }

    public static void openOrderOngoing(Context context, String orderUuid, OrderVO orderVO) {
        // The short form passes refresh as false.
        openOrderOngoing(context, orderUuid, orderVO, false);
    }

    /** refresh: the order is asked from the server again rather than taken as given. */
    public static void openOrderOngoing(Context context, String orderUuid, OrderVO orderVO,
                                        boolean refresh) {
        OrderActivity.actionStart(context, OrderActivity.TYPE_ONGOING, orderUuid, orderVO, refresh);
    }

    /** The screen for the order's state: waiting to set off, under way, or its detail. */
    public static void openOrderByStatus(Context context, OrderVO vo) {
        // vo must not be null, since it is read first. The checks run in this order, and an order
        // that is neither waiting to begin nor ongoing falls through to the detail screen.
        if (vo.isOrderWaitBegin()) {
            // vo.uuid is passed as the order uuid alongside the object itself.
            openOrderBegin(context, vo.uuid, vo);
        } else if (vo.isOrderOngoing()) {
            openOrderOngoing(context, vo.uuid, vo);
        } else {
            openOrder(context, vo.uuid, vo);
        }
    }
}
