/* Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: pay answers at
   once with an unpaid result, resultStatus 6001 (user cancelled). Only a test may change the
   status, through setTestResultStatus. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String UNPAID_STATUS = "6001";

    private static volatile String testResultStatus = UNPAID_STATUS;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus pay reports (e.g. "9000"); null restores "6001". */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus == null ? UNPAID_STATUS : resultStatus;
    }

    /** Returns the result as "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo) {
        return "resultStatus={" + testResultStatus + "};memo={};result={}";
    }
}
