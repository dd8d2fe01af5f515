/*
 * A screen where the driver settles an order's final charge. It shows the route and passenger,
 * lists the fee items handed to setDisplay, and lets the driver type an extra amount and set
 * highway, bridge and parking fees. Every change recomputes a displayed total from the three fee
 * fields, the typed amount and the server total held in mPrice. Sliding the slide view sends the
 * typed text and the three fees to the presenter's updateFare. The View callbacks below can then
 * open another order screen and finish this one.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.utils.GlideCircleTransform;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.configurl.MyConfig;
import tcc.travel.driver.configurl.ParseUtils;
import tcc.travel.driver.data.entity.OrderCostEntity;
import tcc.travel.driver.dialog.FareEditDialog;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.order.price.dagger.DaggerPriceInputComponent;
import tcc.travel.driver.module.order.price.dagger.PriceInputModule;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.vo.PassengerVO;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.widget.PlusMinusView;
import tcc.travel.driver.widget.slide.SlideView;

/**
 * 实际不只是填写价格，可以修改高速费停车费等费用
 */
public class PriceInputActivity extends BaseActivity implements PriceInputContract.View {

  private static final int DOT_BEFORE_NUMBER = 4;

  /**
   * Most digits priceFilter keeps after the decimal point.
   */
  private static final int DOT_AFTER_NUMBER = 1;

  /**
   * Intent extra keys written by actionStart and read back in onCreate.
   */
  private final static String ORDER_UUID = "ORDER_UUID";

  private final static String PARAMS = "PARAMS";

  @Inject
  PriceInputPresenter mPresenter;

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

  @BindView(R.id.et_price)
  EditText mEtPrice;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.tv_rule)
  TextView mTvRule;

  @BindView(R.id.tv_start)
  TextView mTvStart;

  @BindView(R.id.tv_end)
  TextView mTvEnd;

  @BindView(R.id.slide_view)
  SlideView mSlideView;

  /**
   * Whole-unit fees from the three PlusMinusView widgets. They are 0 until a widget reports a
   * change, and only the change listeners in initPlusMinusWidget write them.
   */
  private int highwayFare;
  private int bridgeFare;
  private int parkingFare;

  OrderVO mOrderVO;
  PassengerVO mPassengerVO;
  /**
   * Server total stored by setDisplay. It is null until then, counts as 0 in the displayed total,
   * and is passed as is to setTempPrice.
   */
  Double mPrice;

  String mOrderUuid;
  String mBusinessUuid;

  PriceDetailAdapter mAdapter;

  boolean mIsDestoryed;

  /**
   * The OrderVO is optional; without it mOrderVO, mPassengerVO and mBusinessUuid stay unset and
   * the address and passenger views are left alone.
   */
  public static void actionStart(Context context, String orderUuid, OrderVO vo) {
    Intent intent = new Intent(context, PriceInputActivity.class);
    intent.putExtra(ORDER_UUID, orderUuid);
    if (vo != null) {
      intent.putExtra(PARAMS, vo);
    }
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_price_input);
    ButterKnife.bind(this);

    // Injection has to happen before any use of mPresenter below, and the module is built from
    // this activity.
    DaggerPriceInputComponent
        .builder()
        .appComponent(getAppComponent())
        .priceInputModule(new PriceInputModule(this))
        .build()
        .inject(this);

    // The header's left view does not simply close the screen; it asks the presenter to
    // contToServer instead.
    mHeadView.getLeftView().setOnClickListener(view -> {
      mPresenter.contToServer();
    });

    mHeadView.getRightTextView().setOnClickListener(view -> {
      if(mOrderVO==null) return;
      Navigate.openOrder(this,mOrderVO.uuid,mOrderVO);
    });

    mAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setNestedScrollingEnabled(false);

    // Only the raw trimmed text and the three fees go to updateFare; the summed total shown on
    // screen is not sent.
    mSlideView.setOnSlideListener(() -> {
      mPresenter.updateFare(
          mEtPrice.getEditableText().toString().trim(),
          highwayFare,
          bridgeFare,
          parkingFare
      );
    });

    mEtPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      // For example, typing "12.345" is cut to "12.3", the field is rewritten with the cursor at
      // its end, and the total is redrawn.
      @Override
      public void afterTextChanged(Editable editable) {
        String strNew = editable.toString();
        String strFormat = priceFilter(strNew);
        // Text is reset only when filtering changed it. setText fires afterTextChanged again, and
        // that second pass finds nothing to trim, so the loop ends.
        if (!strNew.equals(strFormat)) {
          mEtPrice.setText(strFormat);
          mEtPrice.setSelection(strFormat.length());
        }
        setTotalFareDisplay();
      }
    });

    // setOrderUuid runs before the presenter's onCreate, so the uuid is already set when onCreate
    // runs.
    mOrderUuid = getIntent().getStringExtra(ORDER_UUID);
    mPresenter.setOrderUuid(mOrderUuid);
    mPresenter.onCreate();
    Serializable serializable = getIntent().getSerializableExtra(PARAMS);
    if (serializable != null) {
      mOrderVO = (OrderVO) serializable;
      mPassengerVO = mOrderVO.passenger;
      mBusinessUuid = mOrderVO.getBusiUuid();
    }
    showAddressInfo(mOrderVO);

    showPassengerInfo(mPassengerVO);

    initPlusMinusWidget();
  }

  /**
   * Cuts the text to one digit after the first dot. For "12.345", pointPosition is 2 and
   * decimalCount is 3 > 1, so substring(0, 4) gives "12.3"; text with no dot or one decimal comes
   * back unchanged, and the integer part is not limited.
   */
  private String priceFilter(String strNew) {
    if (strNew.contains(".")) {
      int pointPosition = strNew.indexOf(".");
      int decimalCount = strNew.length() - pointPosition - 1;
      if (decimalCount > DOT_AFTER_NUMBER) {
        strNew = strNew.substring(0, pointPosition + DOT_AFTER_NUMBER + 1);
      }
    }
    return strNew;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // subscribe runs on each resume and unsubscribe on each stop; each resume also calls resetView
    // on the slider.
    mPresenter.subscribe();
    resetSlideDisplay();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mPresenter.unsubscribe();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mIsDestoryed = true;
    mPresenter.onDestory();
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @OnClick({R.id.iv_phone, R.id.tv_rule})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_phone:
        // With no passenger, an empty number is passed to PhoneUtil.skip.
        PhoneUtil.skip(this, mPassengerVO == null ? "" : TypeUtil.getValue(mPassengerVO.mobile));
        break;
      case R.id.tv_rule: //计价规则
        MyConfig myConfig = ParseUtils.getInstance().getMyConfig();
        if (myConfig != null && !TextUtils.isEmpty(myConfig.getPriceRules())) {
          // The query carries the app key, the business uuid and isDriver=2, and adds orderUuid
          // only when it is non-empty.
          WebActivity.actionStart(this, myConfig.getPriceRules()
              + "?appid=" + AppConfig.ANDA_APPKEY
              + "&busiUuid=" + mBusinessUuid
              + "&isDriver=2"
              + (TextUtils.isEmpty(mOrderUuid) ? "" : "&orderUuid=" + mOrderUuid), "计价规则");
        } else {
          toast("未获取到计价规则");
        }

        break;
    }
  }

  @Override
  public void showPassengerInfo(PassengerVO passengerVO) {
    if (passengerVO == null) {
      return;
    }

    if (!TextUtils.isEmpty(passengerVO.face)) {
      Glide
          .with(this)
          .load(passengerVO.face)
          .placeholder(R.drawable.my_siji_zhanwei)
          .transform(new GlideCircleTransform(this))
          .into(mIvAvatar);
    }

    String tail = passengerVO.getPassengerPhoneEnd();
    mTvInfo.setText(TextUtils.isEmpty(tail) ? "" : "尾号" + tail);
  }

  @Override
  public void setDisplay(OrderCostEntity data) {
    // Storing the server total first lets setTotalFareDisplay include it in the sum.
    mPrice = TypeUtil.getValue(data.totalFare);
    setTotalFareDisplay();

    mAdapter.setAll(data.costItemBean);
  }

  @Override
  public void updateFareSuccess(OrderVO vo, double fare) {
    SpeechUtil.speech(this, R.string.speech_order_complete);
    // The event carries type 1, the order uuid and the fare value passed in.
    EventBus.getDefault().post(new OrderEvent(
        1,
        vo.uuid,
        fare));

    Navigate.openOrder(this, vo.uuid, vo);
    finish();
  }

  @Override
  public void resetSlideDisplay() {
    mSlideView.resetView();
  }

  @Override
  public void showAddressInfo(OrderVO orderVO) {
    if (orderVO == null) return;
    mTvStart.setText(TypeUtil.getValue(orderVO.originAddress));
    mTvEnd.setText(TypeUtil.getValue(orderVO.destAddress));
  }

  @Override
  public void judgeOrderStatus(OrderVO vo) {
    if (vo == null) return;
    // Any non-null subStatus other than 20500 sends the driver to the order screen and closes this
    // one; a null subStatus or 20500 keeps the driver here.
    if (vo.subStatus != null && vo.subStatus != 20500) {
      Navigate.openOrder(this, vo.uuid, vo);
      finish();
    }
  }

  @Override
  public void contToServerSuccesss(OrderVO orderVO) {
    if (orderVO == null) return;
    // The order handed on carries mPrice as its temp price, which is null if setDisplay has not
    // run yet.
    orderVO.setIgnoreCenterMileage(true);
    orderVO.setTempPrice(mPrice);
    Navigate.openOrderOngoing(this, orderVO.uuid, orderVO);
    finish();
  }

  public void initPlusMinusWidget() {
    // Tapping a widget's centre opens a FareEditDialog seeded with the current field, and its
    // result goes back through setCurrentValue. The fields themselves are written only in the
    // change listeners below.
    mPmHighway.setCenterListener(v -> new FareEditDialog(this, "高速费", highwayFare, value -> mPmHighway.setCurrentValue(value)).show());

    mPmBridge.setCenterListener(v -> new FareEditDialog(this, "过桥费", bridgeFare, value -> mPmBridge.setCurrentValue(value)).show());

    mPmParking.setCenterListener(v -> new FareEditDialog(this, "停车费", parkingFare, value -> mPmParking.setCurrentValue(value)).show());

    mPmHighway.setChangeListener((highwayFare) -> {
      PriceInputActivity.this.highwayFare = highwayFare;
      setTotalFareDisplay();
    });
    mPmBridge.setChangeListener((bridgeFare) -> {
      PriceInputActivity.this.bridgeFare = bridgeFare;
      setTotalFareDisplay();
    });
    mPmParking.setChangeListener((parkingFare) -> {
      PriceInputActivity.this.parkingFare = parkingFare;
      setTotalFareDisplay();
    });
  }

  private void setTotalFareDisplay() {
    // Example: highway 10, bridge 5, parking 0, typed "20.5" and mPrice 30.0 add to 65.5.
    // NumberUtil formats that sum, and a smaller "元" follows it.
    SpannableWrap.setText(getStrPrice(highwayFare + bridgeFare + parkingFare + getInputPrice() + (mPrice != null ? mPrice : 0)))
        .size(40, true).textColor(ContextCompat.getColor(this, R.color.text_515770))
        .append("元").size(15, true).textColor(ContextCompat.getColor(this, R.color.text_6b7886))
        .into(mTvPrice);
  }

  private double getInputPrice() {
    // Empty text gives 0. Text Double.valueOf cannot parse, such as ".", is caught and also gives
    // 0, so a partly typed price never breaks the total.
    try {
      String price = mEtPrice.getEditableText().toString().trim();
      if (TextUtils.isEmpty(price)) return 0;
      return Double.valueOf(price);
    } catch (Exception e) {
      return 0;
    }
  }

  private String getStrPrice(double price) {
    return NumberUtil.getFormatValue(price);
  }

  /**
   * The empty body makes the system back key do nothing, so leaving goes through the header views
   * or the slide flow.
   */
  @Override
  public void onBackPressed() {

  }
}
