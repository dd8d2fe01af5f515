/*
 * Sends a WeChat Pay request built from a WxpayInfo. On every call, getInstance stores the context
 * and creates a fresh IWXAPI and an empty PayReq in static fields. pay then copies the info into
 * that request, records the app id in AppConfig.WX_APPID, registers it and sends the request.
 * getInstance must run before pay, because pay uses the request and API it creates.
 */
package tcc.travel.driver.module.pay;

import anda.travel.utils.Logger;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.data.entity.WxpayInfo;

public class WxPayUtils {

    private static WxPayUtils instance;
    private static Context mContext;
    static PayReq req;
    private static IWXAPI msgApi;
    private WxpayInfo info;

    public static WxPayUtils getInstance(Context context) {
        mContext = context;
        msgApi = WXAPIFactory.createWXAPI(mContext, null);
        req = new PayReq();
        if (instance == null) {
            synchronized (WxPayUtils.class) {
                if (instance == null) {
                    instance = new WxPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * This overwrites the global AppConfig.WX_APPID with the info's app id, so any other code
     * reading that field sees this value afterwards.
     */
    private void sendPayReq(WxpayInfo info) {
        AppConfig.WX_APPID = info.getAppid();
        msgApi.registerApp(AppConfig.WX_APPID);
        msgApi.sendReq(req);
    }

    public void pay(WxpayInfo info) {
        // A null info is only logged, and no request is built or sent.
        if (info != null) {
            this.info = info;
            genPayReqNew();
            sendPayReq(info);
        } else {
            Logger.d("WxPayUtils--传入的WxpayInfo为空");
        }
    }

    private void genPayReqNew() {
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPkg();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
    }
}
