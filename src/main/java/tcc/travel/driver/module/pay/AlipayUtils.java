/*
 * Runs an Alipay payment on a worker thread and turns its result string into app-wide events or
 * toasts. pay starts a new thread that runs the SDK's PayTask with the given order string and
 * sends the raw result to payHandler. payHandler parses it with PayResult and then either posts a
 * PayEvent on the default EventBus or shows a toast. The single instance is created lazily in
 * getInstance.
 */
package tcc.travel.driver.module.pay;

import anda.travel.utils.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.data.entity.PayResult;
import tcc.travel.driver.event.PayEvent;

/**
 * 支付宝支付工具
 */
public class AlipayUtils {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    private static AlipayUtils instance;


    /**
     * The handler field is created together with this instance, so the thread that first calls
     * getInstance decides where results are handled.
     */
    public static AlipayUtils getInstance() {
        if (instance == null) {
            synchronized (AlipayUtils.class) {
                if (instance == null) {
                    instance = new AlipayUtils();
                }
            }
        }
        return instance;
    }

    public void pay(Context context, String payInfo) {
        startPay(context, payInfo);
    }

    /**
     * The context must be an Activity, because PayTask is built from a cast. Any other context
     * fails that cast on the worker thread. The result is read from pay's return value on that
     * thread and handed back through payHandler.
     */
    private void startPay(Context context, String payInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) context);
            String result = alipay.pay(payInfo);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 支付宝支付结果处理
     */
    private Handler payHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SUCCESS));
                    } else {
                        // Status "8000" only shows a toast and posts no event, so listeners hear
                        // nothing in that case. Any other status besides "9000", including a null
                        // one, posts PAY_FAIL.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.getInstance().toast("支付结果确认中");
                        } else {
                            //支付失败
                            EventBus.getDefault().post(new PayEvent(PayEvent.PAY_FAIL));
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    ToastUtil.getInstance().toast("检查结果为：" + msg.obj);
                    break;
                }
            }
        }
    };
}
