/*
 * Screen where the driver confirms the fare of a system-priced trip. It shows the route and
 * passenger from the passed-in order, plus the server's estimated total and cost items. Three
 * plus/minus widgets for highway, bridge and parking fees keep whole-yuan values in fields, and
 * the total is recomputed on each change. Sliding the SlideView sends the three fees to the
 * presenter. A successful confirm, or an order status other than 20500, opens the order page and
 * finishes this screen. The presenter subscribes on each resume and unsubscribes on stop.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.configurl.MyConfig;
import tcc.travel.driver.configurl.ParseUtils;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.dialog.FareEditDialog;
import tcc.travel.driver.module.order.price.dagger.DaggerPriceCheckComponent;
import tcc.travel.driver.module.order.price.dagger.PriceCheckModule;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.vo.PassengerVO;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.util.SysConfigUtils;
import tcc.travel.driver.widget.PlusMinusView;
import tcc.travel.driver.widget.slide.SlideView;

/**
 * 确认预估账：系统计价的订单到达目的地后，司机补充高速费、过桥费、停车费并确认。
 */
public class PriceCheckActivity extends BaseActivity implements PriceCheckContract.View {

    /**
     * Intent extra keys shared by actionStart, which writes them, and onCreate, which reads them
     * back.
     */
    private final static String ORDER_UUID = "ORDER_UUID";
    private final static String PARAMS = "PARAMS";

    @Inject
    PriceCheckPresenter mPresenter;

    @BindView(R.id.pm_highway)
    PlusMinusView mPmHighway;
    @BindView(R.id.pm_bridge)
    PlusMinusView mPmBridge;
    @BindView(R.id.pm_parking)
    PlusMinusView mPmParking;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;

    /**
     * Current surcharges in whole yuan. Only the widgets' change listeners update them, and
     * confirm sends them unchanged.
     */
    int highwayFare;
    int bridgeFare;
    int parkingFare;

    OrderVO mOrderVO;
    /** 服务器给出的预估总价，未加附加费 */
    Double mPrice;
    PriceDetailAdapter mAdapter;

    /**
     * The order is optional; without it the addresses and passenger are not shown.
     */
    public static void actionStart(Context context, String orderUuid, OrderVO vo) {
        Intent intent = new Intent(context, PriceCheckActivity.class);
        intent.putExtra(ORDER_UUID, orderUuid);
        // A null order is left out of the extras entirely, so getSerializableExtra in onCreate
        // returns null and showOrderInfo skips the display.
        if (vo != null) {
            intent.putExtra(PARAMS, vo);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_check);
        ButterKnife.bind(this);
        // Injection comes after ButterKnife.bind and before any use of mPresenter below; the
        // module is built with this activity as the view.
        DaggerPriceCheckComponent.builder()
                .appComponent(getAppComponent())
                .priceCheckModule(new PriceCheckModule(this))
                .build()
                .inject(this);

        mAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The fee fields are read when the slide completes, so whatever values the widgets hold at
        // that moment are sent.
        mSlideView.setOnSlideListener(() -> mPresenter.confirmFare(highwayFare, bridgeFare, parkingFare));

        // The uuid must be set here, before onResume calls subscribe, because the fare-item and
        // order-detail requests both read it.
        mPresenter.setOrderUuid(getIntent().getStringExtra(ORDER_UUID));
        mOrderVO = (OrderVO) getIntent().getSerializableExtra(PARAMS);
        showOrderInfo(mOrderVO);
        initPlusMinusWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
        // The slider is reset on every resume, so a slide completed before leaving the screen can
        // be made again.
        resetSlideDisplay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        // The view counts as active until finish() has been called.
        return !isFinishing();
    }

    @OnClick({R.id.iv_phone, R.id.tv_rule, R.id.tv_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone: {
                // With no order or no passenger, PhoneUtil.skip receives an empty number.
                PassengerVO passenger = mOrderVO == null ? null : mOrderVO.passenger;
                PhoneUtil.skip(this, passenger == null ? "" : TypeUtil.getValue(passenger.mobile));
                break;
            }
            case R.id.tv_rule: { //计价规则
                MyConfig myConfig = ParseUtils.getInstance().getMyConfig();
                String orderUuid = mPresenter.getOrderUuid();
                // The rules page opens only when a price-rules URL is configured; otherwise the
                // driver only gets a toast.
                if (myConfig != null && !TextUtils.isEmpty(myConfig.getPriceRules())) {
                    // Example: with orderUuid "abc" the link ends "&isDriver=2&orderUuid=abc", and
                    // an empty uuid leaves that part out. Without an order, busiUuid gets the text
                    // "null" from string concatenation.
                    WebActivity.actionStart(this, myConfig.getPriceRules()
                            + "?appid=" + AppConfig.ANDA_APPKEY
                            + "&busiUuid=" + (mOrderVO == null ? null : mOrderVO.getBusiUuid())
                            + "&isDriver=2"
                            + (TextUtils.isEmpty(orderUuid) ? "" : "&orderUuid=" + orderUuid), "计价规则");
                } else {
                    toast("未获取到计价规则");
                }
                break;
            }
            case R.id.tv_error:
                // 费用有误：联系客服
                SysConfigUtils.get().dialServerPhone(this);
                break;
            default:
                break;
        }
    }

    /**
     * Fills in the route first, then the passenger's avatar and phone tail. It returns early at
     * each missing piece, so a missing passenger still leaves the route text in place.
     */
    private void showOrderInfo(OrderVO orderVO) {
        if (orderVO == null) {
            return;
        }
        mTvStart.setText(TypeUtil.getValue(orderVO.originAddress));
        mTvEnd.setText(TypeUtil.getValue(orderVO.destAddress));
        PassengerVO passenger = orderVO.passenger;
        if (passenger == null) {
            return;
        }
        if (!TextUtils.isEmpty(passenger.face)) {
            Glide.with(this)
                    .load(passenger.face)
                    .transform(new GlideCircleTransform(this))
                    .into(mIvAvatar);
        }
        // Example: tail "1234" shows as 尾号1234, and an empty tail clears the text.
        String tail = passenger.getPassengerPhoneEnd();
        mTvInfo.setText(TextUtils.isEmpty(tail) ? "" : "尾号" + tail);
    }

    private void initPlusMinusWidget() {
        // Tapping a widget's centre opens a FareEditDialog seeded with the current fee. The dialog
        // writes its result back into the widget through setCurrentValue, not into the field.
        mPmHighway.setCenterListener(v -> new FareEditDialog(this, "高速费", highwayFare, value -> mPmHighway.setCurrentValue(value)).show());
        mPmBridge.setCenterListener(v -> new FareEditDialog(this, "过桥费", bridgeFare, value -> mPmBridge.setCurrentValue(value)).show());
        mPmParking.setCenterListener(v -> new FareEditDialog(this, "停车费", parkingFare, value -> mPmParking.setCurrentValue(value)).show());
        // These listeners are the only place the fee fields change, and each change recomputes the
        // shown total.
        mPmHighway.setChangeListener(value -> {
            highwayFare = value;
            setTotalFareDisplay();
        });
        mPmBridge.setChangeListener(value -> {
            bridgeFare = value;
            setTotalFareDisplay();
        });
        mPmParking.setChangeListener(value -> {
            parkingFare = value;
            setTotalFareDisplay();
        });
    }

    /**
     * 预估总价加上三项附加费
     */
    private void setTotalFareDisplay() {
        // Example: fees 10, 5 and 0 on an estimate of 48.5 give 63.5. Until setDisplay has stored
        // mPrice, only the fees are added up.
        double total = highwayFare + bridgeFare + parkingFare + (mPrice != null ? mPrice : 0);
        mTvPrice.setText(NumberUtil.getFormatValue(total) + "元");
    }

    @Override
    public void setDisplay(OrderCostEntity data) {
        // The estimate is kept so that later fee changes can add it in again.
        mPrice = TypeUtil.getValue(data.totalFare);
        setTotalFareDisplay();
        mAdapter.setAll(data.costItemBean);
    }

    @Override
    public void resetSlideDisplay() {
        mSlideView.resetView();
    }

    @Override
    public void confirmFareSuccess(OrderVO vo) {
        // Announces completion by speech, then opens the order page with the confirmed order and
        // closes this screen.
        SpeechUtil.speech(this, R.string.speech_order_complete);
        Navigate.openOrder(this, vo.uuid, vo);
        finish();
    }

    @Override
    public void judgeOrderStatus(OrderVO vo) {
        if (vo == null) {
            return;
        }
        // The fresh order replaces the one from the intent, so the phone button and the rules link
        // use it from now on.
        mOrderVO = vo;
        showOrderInfo(vo);
        // Any status other than 20500 (arrived, fare not confirmed) hands off to the order page.
        if (vo.subStatus != null && vo.subStatus != 20500) {
            // A null subStatus keeps the driver on this screen; otherwise the order page opens
            // with the fresh order and this screen closes.
            Navigate.openOrder(this, vo.uuid, vo);
            finish();
        }
    }
}
