/*
 * Shows one order's detail screen to the driver. The fragment reads an order id, a passed-in order
 * and a refresh flag from its arguments and hands them to the injected presenter, which later
 * calls setOrderInfo with the order to render. setOrderInfo maps the main and sub status to a
 * status label, the visible buttons, the bottom tags and the fare row, may open a price screen,
 * and posts map events for the route. Each bottom tag carries an action code in its view tag, and
 * onClick sends that code to dealwithTag. Injection happens in onAttach, so the presenter exists
 * before onCreateView uses it.
 */
package tcc.travel.driver.module.order.detail;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.event.MapEvent;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.order.complain.OrderComplainActivity;
import tcc.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import tcc.travel.driver.module.order.detail.dagger.OrderDetailModule;
import tcc.travel.driver.module.order.price.PriceCheckActivity;
import tcc.travel.driver.module.order.price.PriceDetailActivity;
import tcc.travel.driver.module.order.price.PriceInputActivity;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.util.SysConfigUtils;
import tcc.travel.driver.widget.CircleImageView;

/**
 * 订单详情视图
 */
public class OrderDetailFragment extends BaseFragment implements OrderDetailContract.View {
    /**
     * Injected in onAttach and driven through the lifecycle: onCreate in onCreateView, subscribe
     * and unsubscribe in onResume and onPause, onDestory in onDestroyView.
     */
    @Inject
    OrderDetailPresenter mPresenter;

    /**
     * Action codes stored as view tags on the four bottom tag views; initTag's 0 matches none of
     * them, so a tap before showTvTag has run does nothing.
     */
    private final int HELP = 1;
    private final int COMPLAIN = 2;
    private final int CANCEL = 3;
    private final int REMIND = 4;
    private final int CASH = 5;

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_begin)
    TextView mTvBegin;
    @BindView(R.id.layout_detail)
    LinearLayout mLayoutDetail;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_price_detail)
    TextView mTvPriceDetail;
    @BindView(R.id.tvTag1)
    TextView mTvTag1;
    @BindView(R.id.tvTag2)
    TextView mTvTag2;
    @BindView(R.id.tvTag3)
    TextView mTvTag3;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.tvTag4)
    TextView mTvTag4;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_type)
    TextView mTvType;


    /**
     * Last fare passed to showTotalFare, whether by setOrderInfo or by the presenter.
     */
    double mDrvTotalFare;

    /**
     * The bundle keys written here must match the ones onCreateView reads back; the order travels
     * as a Serializable, so the fragment gets it from the bundle rather than holding the caller's
     * reference.
     */
    public static OrderDetailFragment newInstance(String orderUuid, OrderVO orderVO, boolean isOrderRefresh) {
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        bundle.putBoolean("REFRESH", isOrderRefresh);
        orderDetailFragment.setArguments(bundle);
        return orderDetailFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initTag so the tag fields are set; the presenter is started and
        // then given the id, the passed order and, when flagged, a refresh request.
        mView = inflater.inflate(R.layout.fragment_order_detail, container, false);
        ButterKnife.bind(this, mView);
        initTag();
        mPresenter.onCreate();

        mPresenter.setOrderUuid(getArguments().getString("ORDER_UUID"));//设置id
        mPresenter.setIntentOrderVO((OrderVO) getArguments().getSerializable("ORDER_VO"));//设置intent接口值
        // A missing REFRESH key counts as false, so no refresh is requested.
        if (getArguments().getBoolean("REFRESH", false)) {
            mPresenter.setOrderRefresh();
        }
        return mView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so mPresenter is already injected when onCreateView
        // first uses it.
        DaggerOrderDetailComponent.builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build().inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe here is paired with unsubscribe in onPause, so the presenter is subscribed
        // only while the fragment is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter's onCreate in onCreateView: both follow the view's lifetime,
        // not the fragment's.
        mPresenter.onDestory();
    }

    @OnClick({R.id.tv_price, R.id.tv_price_detail, R.id.tv_continue, R.id.tv_begin,
            R.id.tvTag1, R.id.tvTag2, R.id.tvTag3, R.id.tvTag4, R.id.iv_phone
    })
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.tv_price:
            case R.id.tv_price_detail:
                //订单费用
                PriceDetailActivity.actionStart(getContext(),mPresenter.getOrderUuid(), mPresenter.getOrderCostEntity(), mPresenter.getBusinessUuid());
                break;
            case R.id.tvTag1:
            case R.id.tvTag2:
            case R.id.tvTag3:
            case R.id.tvTag4:
                // The tag is an Integer set by initTag or showTvTag; the cast unboxes it into the
                // action code dealwithTag switches on.
                dealwithTag((int) v.getTag());
                break;
            case R.id.iv_phone:
                PhoneUtil.skip(getContext(), mPresenter.getPassengerPhone());
                break;
            case R.id.tv_continue:
                //跳进行中
                Navigate.openOrderOngoing(getContext(),mPresenter.getOrderUuid(),mPresenter.getOrderVO());
                break;
            // Starting the trip goes through the confirm dialog; reqOrderBegin runs only when the
            // driver confirms.
            case R.id.tv_begin:
                //开始行程
                showBeginConfirm();
                break;
            default:
                break;
        }

    }

    @Override
    public void setOrderInfo(OrderVO orderVO) {
        // A null order leaves every view as it was.
        if (orderVO == null) {
            return;
        }
        if (orderVO.passenger != null) {
            Glide.with(getContext()).load(TypeUtil.getValue(orderVO.passenger.face)).into(mIvAvatar);
        }

        String phoneEnd = orderVO.getPassengerPhoneEnd();
        // Only the last digits of the passenger phone are shown, with the "尾号" prefix added only
        // when there are some.
        mTvInfo.setText(TextUtils.isEmpty(phoneEnd) ? "" : "尾号" + phoneEnd);
        mTvTime.setText(orderVO.getStrDepartTime());
        mTvStart.setText(TypeUtil.getValue(orderVO.originAddress));
        mTvEnd.setText(TypeUtil.getValue(orderVO.destAddress));

        // When either status is missing, passenger, time and addresses are already updated, but
        // the status label, buttons, tags, fare and map keep their earlier state.
        if(orderVO.mainStatus == null || orderVO.subStatus == null){
            toast("订单状态异常");
            return;
        }

        String tvStatus;
        boolean statusSelected;

        boolean showBegin = false;
        boolean showContinue = false;


        // Tag layouts used by showTvTag: 2 is help and complain, 3 adds cancel, 4 is remind, cash,
        // complain and help.
        int tvTagType = 2;//默认显示 帮助 投诉//3进行中 //4 已完成未支付
        int isShowPrice = 0;//默认不显示
        int isShowPriceToCheck = 0;//预估账
        int isShowPriceTotal = 0;//实时
        boolean needShowPoiOnly = false;

        // Main status is checked first; only statuses other than 30, 40 and 90 fall to the sub
        // status. Example: mainStatus 30 gives "未支付", tag type 4 and the fare row filled from
        // drvTotalFare.
        switch (orderVO.mainStatus) {
            //待支付
            case 30:
                tvTagType = 4;//已完成未支付
                tvStatus = "未支付";
                statusSelected = true;
                isShowPrice = 1;
                break;
            //已支付
            case 40:
                tvStatus = "已支付";
                statusSelected = false;
                isShowPrice = 1;
                break;
            case 90:
                tvStatus = "已取消";
                statusSelected = false;
                needShowPoiOnly = true;
                break;
            default://进行中的状态
                switch (orderVO.subStatus) {
                    case 20100:
                        tvStatus = "未开始";
                        statusSelected = true;
                        showBegin = true;
                        break;
                    // 20300 has no break and falls through, so it gets the same label and continue
                    // button as 20200 and 20400 but also tag type 3 with the cancel tag; 20200 and
                    // 20400 keep the default tags.
                    case 20300:
                        tvTagType = 3;//进行中
                    case 20200:
                    case 20400:
                        tvStatus = "进行中";
                        statusSelected = true;
                        showContinue = true;
                        break;
                    // Unlike main status 30, this unpaid sub status leaves the fare row hidden and
                    // instead opens a price screen each time setOrderInfo renders it.
                    case 20500:
                        tvTagType = 4;//已完成未支付
                        tvStatus = "未支付";
                        statusSelected = true;
                        //如果状态为待计价 则显示预估账，否则让司机输入实收
                        if (orderVO.isNeedCalculate()) {
                            isShowPriceToCheck = 1;
                        } else {
                            isShowPriceTotal = 1;
                        }
                        break;
                    // An unknown sub status gives an empty, unselected label, the default tags and
                    // neither button.
                    default:
                        tvStatus = "";
                        statusSelected = false;
                        break;
                }
                break;
        }
        //设置tag 类型
        showTvTag(tvTagType, orderVO);

        mTvStatus.setText(tvStatus);
        mTvStatus.setSelected(statusSelected);


        if (showContinue) {
            mTvContinue.setVisibility(View.VISIBLE);
        } else {
            mTvContinue.setVisibility(View.GONE);

        }
        //开始按钮
        if (showBegin) {

            mTvBegin.setVisibility(View.VISIBLE);
        } else {
            mTvBegin.setVisibility(View.GONE);

        }
        // Begin is enabled only when canPickUp is exactly 1; null or any other value disables it,
        // and this is applied even while the button is hidden.
        mTvBegin.setEnabled(orderVO.canPickUp!=null && orderVO.canPickUp==1);


        //显示实际账
        if (isShowPrice == 1) {
            //通过订单详情填充
            showTotalFare(TypeUtil.getValue(orderVO.drvTotalFare));
        } else {
            mLlPrice.setVisibility(View.GONE);
        }
        // These start a new activity from inside rendering, so each render of sub status 20500
        // opens the screen again.
        if (isShowPriceToCheck == 1) {
            PriceCheckActivity.actionStart(getContext(),mPresenter.getOrderUuid(),mPresenter.getOrderVO());

        }
        if (isShowPriceTotal == 1) {
            PriceInputActivity.actionStart(getContext(),mPresenter.getOrderUuid(),mPresenter.getOrderVO());
        }

        // Only main status 90 sets needShowPoiOnly; every other status posts both origin and
        // destination.
        if (needShowPoiOnly) {
            //只显示起点
            EventBus.getDefault().post(new MapEvent(6, orderVO.getOriginLatLng()));
        } else {
            //显示 路径
            EventBus.getDefault().post(new MapEvent(3, orderVO.getOriginLatLng(), orderVO.getDestLatLng()));
        }


        //待其detail加载完成 在发广播调整位置
        new Handler().postDelayed(() -> EventBus.getDefault().post(new MapEvent(5, 0, mLayoutDetail.getHeight())), 200);


    }


    @Override
    public void showTotalFare(double drvTotalFare) {
        // Also reachable from the presenter through the View interface; the amount is formatted by
        // NumberUtil and suffixed with "元".
        mDrvTotalFare = drvTotalFare;
        mLlPrice.setVisibility(View.VISIBLE);
        mTvPrice.setText(NumberUtil.getFormatValue(drvTotalFare) + "元");
    }

    @Override
    public void showBeginConfirm() {
        // The dialog calls reqOrderBegin only from its confirm button; on success the presenter is
        // expected to call orderBeginSuccess.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("现在出发去接乘客吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> dialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    //开始行程
                    mPresenter.reqOrderBegin();

                })
                .show();

    }

    @Override
    public void orderBeginSuccess(String orderUuid, OrderVO orderVO) {
        //播放

        String name = TextUtils.isEmpty(orderVO.originAddress)?"出发地":orderVO.originAddress;
        // Speaks the start prompt using the origin address, or "出发地" when it is empty, then opens
        // the ongoing screen flagged true and finishes this activity.
        SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, name));

        Navigate.openOrderOngoing(getContext(), orderUuid, orderVO, true);
        getActivity().finish();
    }

    @Override
    public void showPayConfirm() {
        String strTitle = getResources().getString(R.string.order_pay_title_notice);
        OrderVO orderVO = mPresenter.getOrderVO();

        // Stays 0 when the order or isPumping is null. Example: isPumping 3 with pumpinFare 5
        // switches to the title that appends the formatted 5; status 3 without a fare keeps the
        // plain title.
        int pumpingStatus = 0;
        if (orderVO != null && orderVO.isPumping != null) {
            pumpingStatus = orderVO.isPumping;
            //是抽成并且抽成金额不空
            if (pumpingStatus == 3 && orderVO.pumpinFare != null) {
                strTitle = getResources().getString(R.string.order_pay_title_notice_append, NumberUtil.getFormatValue(orderVO.pumpinFare));
            }
        }

        // An effectively final copy is needed because the confirm lambda captures it.
        int finalPumpingStatus = pumpingStatus;
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(strTitle)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> dialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    //抽成状态为1时不完成订单
                    if (finalPumpingStatus != 1) {
                        // completeOrder receives the pumping status as its argument.
                        mPresenter.completeOrder(finalPumpingStatus);
                    }
                })
                .show();
    }

    //初始化底部tag
    private void initTag() {
        // 0 is not an action code, so these tags do nothing until showTvTag assigns one.
        mTvTag1.setTag(0);
        mTvTag2.setTag(0);
        mTvTag3.setTag(0);
        mTvTag4.setTag(0);
    }

    //处理tag 点击事件
    private void dealwithTag(int type) {
        // There is no default, so 0 or any unknown code is ignored.
        switch (type) {
            case HELP:
                //拨打电话
                SysConfigUtils.get().dialServerPhone(getContext());
                break;
            case COMPLAIN:
                OrderComplainActivity.actionStart(getContext(), mPresenter.getOrderUuid());
                break;
            case CANCEL:
                // The cancel screen receives the current order's sub status along with the order
                // id.
                OrderCancelActivity.actionStart(getContext(), mPresenter.getOrderUuid(), mPresenter.getOrderVO().subStatus);
                break;
            case REMIND:
                mPresenter.rushFare();
                break;
            case CASH:
                showPayConfirm();
                break;
        }
    }

    //显示底部tag
    private void showTvTag(int tagType, OrderVO orderVO) {
        // Only the first tag's enabled state is set: types 3 and 2 always enable it, while in type
        // 4 the remind tag is enabled only when canHurryPay is exactly 1.
        boolean enabled = false;

        switch (tagType) {
            case 3://进行中
                // Type 3 shows help, complain and cancel and hides the fourth tag and its divider.
                visible(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3);
                gone(mDivider3, mTvTag4);
                mTvTag1.setTag(HELP);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(COMPLAIN);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                mTvTag3.setTag(CANCEL);
                mTvTag3.setText(R.string.order_detail_btn_cancel);
                enabled = true;
                break;
            case 4://待支付
                // Type 4 shows all four tags and all three dividers.
                visible(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(REMIND);
                mTvTag1.setText(R.string.order_detail_btn_remind);
                if(orderVO.canHurryPay!=null&&orderVO.canHurryPay==1){
                    enabled = true;
                }
                mTvTag2.setTag(CASH);
                mTvTag2.setText(R.string.order_detail_btn_cash);
                mTvTag3.setTag(COMPLAIN);
                mTvTag3.setText(R.string.order_detail_btn_complain);
                mTvTag4.setTag(HELP);
                mTvTag4.setText(R.string.order_detail_btn_help);
                break;
            default:
                // Any other type shows only help and complain; later tags and dividers are hidden
                // so labels from an earlier status do not remain.
                visible(mTvTag1, mDivider1, mTvTag2);
                gone(mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(HELP);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(COMPLAIN);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                enabled = true;
                break;
        }
        mTvTag1.setEnabled(enabled);
    }

    @Override
    public void skipToPayPumping(String orderUuid, double drvTotalFare) {
    }
}
