/* Stand-in for the TFPay SDK (com.cgnb.tfpay), which no registry serves: pay answers at once
   with retCode "cancel". Only a test may change the code, through setTestRetCode. */
package com.cgnb.tfpay.api.imp;

import android.app.Activity;
import android.content.Intent;

import com.cgnb.tfpay.api.contract.TFPayCallback;

public class TFPayFactory {

    private static final String UNPAID_RET_CODE = "cancel";
    private static final TFPayFactory INSTANCE = new TFPayFactory();

    private static volatile String testRetCode = UNPAID_RET_CODE;

    private TFPayFactory() {
    }

    public static TFPayFactory getInstance() {
        return INSTANCE;
    }

    /** For tests only: the retCode pay reports (e.g. "success"); null restores "cancel". */
    public static void setTestRetCode(String retCode) {
        testRetCode = retCode == null ? UNPAID_RET_CODE : retCode;
    }

    public void pay(Activity activity, String payData, TFPayCallback callback) {
        if (callback != null) {
            callback.onPayResult(new Intent().putExtra("retCode", testRetCode));
        }
    }
}
