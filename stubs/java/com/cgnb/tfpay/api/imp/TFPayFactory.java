/* Stand-in for the TFPay SDK (com.cgnb.tfpay), which no registry serves: pay answers at once
   with retCode "cancel". */
package com.cgnb.tfpay.api.imp;

import android.app.Activity;
import android.content.Intent;

import com.cgnb.tfpay.api.contract.TFPayCallback;

public class TFPayFactory {

    private static final String UNPAID_RET_CODE = "cancel";
    private static final TFPayFactory INSTANCE = new TFPayFactory();

    private TFPayFactory() {
    }

    public static TFPayFactory getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String payData, TFPayCallback callback) {
        if (callback != null) {
            callback.onPayResult(new Intent().putExtra("retCode", UNPAID_RET_CODE));
        }
    }
}
