/* Stand-in for the TFPay SDK (com.cgnb.tfpay), which no registry serves: receives the payment
   result, with its code in the "retCode" extra. */
package com.cgnb.tfpay.api.contract;

import android.content.Intent;

public interface TFPayCallback {

    void onPayResult(Intent intent);
}
