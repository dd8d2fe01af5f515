/*
 * Defines how the order payment screen and its presenter talk. The presenter stores the order uuid
 * and starts a WeChat Pay request for it. The view shows the price and the pay types, launches
 * Alipay or WeChat Pay or hands over to skipTFPay, and reports the result as success or failure.
 */
package tcc.travel.driver.module.order.pay;

import android.content.Context;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.OnlinePaymentEntity;
import tcc.travel.driver.data.entity.PayTypeEntity;
import tcc.travel.driver.data.entity.WxpayInfo;

/**
 * 订单支付 Contract
 */
public interface OrderPayContract {

    interface View extends IBaseView<Presenter> {

        void showPriceInfo(double price);

        void paySuccess();

        void payFail();

        /**
         * @param s the signed order string for the Alipay SDK
         */
        void startAlipay(String s);

        void startWxpay(WxpayInfo wxpayInfo);

        void showPayTypeList(List<PayTypeEntity> payTypeEntityList);

        void skipTFPay(OnlinePaymentEntity onlinePaymentEntity);

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        /**
         * setOrderUuid has to come before reqPayByWeixin, because the request reads the stored
         * uuid.
         */
        void setOrderUuid(String orderUuid);

        /**
         * 微信支付
         *
         * @param ip the device's address, which WeChat Pay requires with the request
         */
        void reqPayByWeixin(String ip);
    }
}
