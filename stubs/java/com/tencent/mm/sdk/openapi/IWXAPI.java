/* Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves under this
   package: the app-side API object. */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns whether the request was handed to WeChat. */
    boolean sendReq(PayReq req);
}
