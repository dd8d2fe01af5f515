/*
 * Shows a payment sheet for one order. actionStart packs the order id, price and a notice flag
 * into an Intent. onCreate binds the views, injects the presenter, gives it the order id and calls
 * reqPayByWeixin with the device's Wi-Fi IP. The presenter then drives the view through the
 * contract callbacks: price text, the pay type list, launching Alipay, WeChat Pay or TFPay, and
 * success or failure. onResume and onStop subscribe and unsubscribe the presenter. Closing slides
 * the pay layout out before finishing, and every finish adds a fade-out transition.
 */
package tcc.travel.driver.module.order.pay;

import anda.travel.utils.NumberUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.OptAnimationLoader;

import com.cgnb.tfpay.api.contract.TFPayCallback;
import com.cgnb.tfpay.api.imp.TFPayFactory;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.OnlinePaymentEntity;
import tcc.travel.driver.data.entity.PayTypeEntity;
import tcc.travel.driver.data.entity.WxpayInfo;
import tcc.travel.driver.event.PayEvent;
import tcc.travel.driver.module.order.pay.dagger.DaggerOrderPayComponent;
import tcc.travel.driver.module.order.pay.dagger.OrderPayModule;
import tcc.travel.driver.module.pay.AlipayUtils;
import tcc.travel.driver.module.pay.WxPayUtils;

/**
 * 订单支付页面
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

    @Inject
    OrderPayPresenter mPresenter;

    @BindView(R.id.rec_list)
    RecyclerView mRecList;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.layout_pay)
    LinearLayout mLayoutPay;

    OrderPayAdapter mAdapter;

    /**
     * When true, showPayTypeList drops the first pay type whose name contains 余额 before handing
     * the list to the adapter.
     */
    boolean mShowPayPumping;

    /**
     * 启动支付页面
     */
    public static void actionStart(Context context, String orderUuid, double price) {
        // Same as the four-argument form with noticeType set to false.
        actionStart(context, orderUuid, price, false);
    }


    /**
     * 启动支付页面，noticeType作为NOTICE_TYPE传入
     */
    public static void actionStart(Context context, String orderUuid, double price, boolean noticeType) {
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("PRICE", price);
        intent.putExtra("NOTICE_TYPE", noticeType);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.pay_fade_in, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);

        ButterKnife.bind(this);
        mAdapter = new OrderPayAdapter(this);
        mRecList.setLayoutManager(new LinearLayoutManager(this));
        mRecList.setAdapter(mAdapter);

        // Injection has to happen before the presenter calls below, since mPresenter is null until
        // inject runs.
        DaggerOrderPayComponent.builder().appComponent(getAppComponent())
                .orderPayModule(new OrderPayModule(this))
                .build().inject(this);

        mPresenter.onCreate();
        mPresenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));
        mPresenter.reqPayByWeixin(getIp());
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestory();
    }

    @Override
    public void showPriceInfo(double price) {
        String sPrice = NumberUtil.getFormatValue(price) + "元";
        // The text is NumberUtil's formatting of the price followed by the 元 suffix.
        mTvPrice.setText(sPrice);
    }

    @Override
    public void paySuccess() {
        toast("支付成功");
        //finish 掉Activity
        finish();
    }

    @Override
    public void payFail() {
        toast("支付失败");
    }

    @Override
    public void startAlipay(String s) {
        AlipayUtils.getInstance().pay(this, s);
    }

    @Override
    public void startWxpay(WxpayInfo wxpayInfo) {
        WxPayUtils.getInstance(this).pay(wxpayInfo);
    }

    @Override
    public void showPayTypeList(List<PayTypeEntity> payTypeEntityList) {

        // At most one entry is removed: the break right after remove stops the loop, so the
        // iterator is never advanced after the list changes. The list is changed in place, so the
        // caller's list loses that entry too.
        if(mShowPayPumping && payTypeEntityList != null){
            Iterator<PayTypeEntity> it = payTypeEntityList.iterator();
            while(it.hasNext()){
                PayTypeEntity ret = it.next();
                boolean hasYue = false;
                String tempType = ret.getPayType();
                if(tempType != null){
                    hasYue = true;
                }

                // The && short-circuits when tempType is null (hasYue is false), so contains never
                // runs on a null pay type.
                hasYue = hasYue && tempType.contains("余额");
                if(hasYue){
                    payTypeEntityList.remove(ret);
                    break;
                }
            }
        }
        //设置适配器数据源
        mAdapter.setAll(payTypeEntityList);
    }

    @Override
    public void skipTFPay(OnlinePaymentEntity onlinePaymentEntity) {
        // Maps TFPay's retCode onto events. "success" or "processing" posts PAY_SUCCESS. "cancel"
        // posts PAY_FAIL and shows the 支付取消 toast. Any other code posts PAY_FAIL and shows the
        // 支付失败 toast. The result goes out on the default EventBus rather than through paySuccess
        // or payFail, and the toasts use the application context.
        TFPayFactory.getInstance().pay(this, onlinePaymentEntity.getData(), new TFPayCallback() {
            @Override
            public void onPayResult(Intent intent) {
                if(intent.getExtras().getString("retCode").equals("success")||intent.getExtras().getString("retCode").equals("processing")){
                    EventBus.getDefault().post(new PayEvent(PayEvent.PAY_SUCCESS));
                }else {
                    if(intent.getExtras().getString("retCode").equals("cancel")){
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_FAIL));
                        Toast.makeText(Application.getContext().getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        EventBus.getDefault().post(new PayEvent(PayEvent.PAY_FAIL));
                        Toast.makeText(Application.getContext().getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * 获取本地ip地址
     */
    private String getIp() {
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        // A zero address, as when Wi-Fi reports no address, falls back to the loopback string.
        if (ipAddress == 0) return "127.0.0.1";
        // The int holds the lowest octet in its low byte, and & 0xff drops sign extension from >>.
        // For example, 0x0101A8C0 becomes 192.168.1.1.
        return ((ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "."
                + (ipAddress >> 16 & 0xff) + "." + (ipAddress >> 24 & 0xff));
    }

    @OnClick({R.id.iv_close, R.id.view_bg})
    public void onClick(View view) {
        // Clicks are ignored while BaseActivity's isBtnBuffering reports true.
        if(isBtnBuffering()){
            return;
        }
        switch (view.getId()){
            // Tapping the background and tapping the close icon both close the sheet the same way.
            case R.id.view_bg:
            case R.id.iv_close:
                closeAtyWithAnim();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish makes every exit use the fade-out, including the one after paySuccess
        // and the one at the end of the slide animation.
        overridePendingTransition(0, R.anim.pay_fade_out);
    }

    public void closeAtyWithAnim() {
        Animation animation = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing only when the slide-out ends lets the pay layout visibly leave before
                // the activity closes.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mLayoutPay.startAnimation(animation);
    }
}
