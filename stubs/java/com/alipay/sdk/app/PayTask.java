/* Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: pay answers at
   once with an unpaid result, resultStatus 6001 (user cancelled). */
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * orderInfo is ignored; the real call runs the payment and blocks until it ends.
 */
public class PayTask {

    private static final String UNPAID_STATUS = "6001";

    public PayTask(Activity activity) {
    }

    /** Returns the result as "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo) {
        return "resultStatus={" + UNPAID_STATUS + "};memo={};result={}";
    }
}
