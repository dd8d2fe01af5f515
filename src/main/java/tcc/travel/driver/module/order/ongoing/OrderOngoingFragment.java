/*
 * Runs the in-progress order screen. The presenter owns the order and its status changes and calls
 * back into this view, which updates the panels, speaks prompts and tells the map over EventBus
 * which points to show. A completed slide asks the presenter for the next status; arriveStart and
 * passengerGetOn redraw through setDisplay, and arriveEnd opens a price screen and finishes the
 * activity. onCreateView passes the arguments from newInstance to the presenter. The presenter
 * subscribes in onResume and unsubscribes in onPause.
 */
package tcc.travel.driver.module.order.ongoing;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.event.MapEvent;
import tcc.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.order.ongoing.dagger.DaggerOrderOngoingComponent;
import tcc.travel.driver.module.order.ongoing.dagger.OrderOngoingModule;
import tcc.travel.driver.module.order.price.PriceCheckActivity;
import tcc.travel.driver.module.order.price.PriceDetailActivity;
import tcc.travel.driver.module.order.price.PriceInputActivity;
import tcc.travel.driver.module.vo.AddressVO;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.widget.slide.SlideView;

/**
 * 订单中：去接乘客、到达上车点、乘客上车，滑动切换到下一步，直到到达目的地。
 */
public class OrderOngoingFragment extends BaseFragment implements OrderOngoingContract.View {

    /**
     * Injected in onAttach, before onCreateView hands it the arguments.
     */
    @Inject
    OrderOngoingPresenter mPresenter;

    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_top_start)
    TextView mTvTopStart;
    @BindView(R.id.tv_top_more)
    TextView mTvTopMore;
    @BindView(R.id.tv_top_phone)
    TextView mTvTopPhone;
    @BindView(R.id.tv_navigate)
    ImageView mTvNavigate;
    @BindView(R.id.tv_phone)
    ImageView mTvPhone;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.layout_sub)
    LinearLayout mLayoutSub;
    @BindView(R.id.tv_late_time)
    TextView mTvLateTime;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.tv_late)
    TextView mTvLate;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_emulator)
    Button mTvEmulator;
    @BindView(R.id.tv_break)
    Button mTvBreak;

    /**
     * 测试用：中断定位，期间的定位点不计入里程
     */
    boolean mIsBreak;

    /**
     * The keys match the ones onCreateView reads back.
     */
    public static OrderOngoingFragment newInstance(String orderUuid, OrderVO orderVO, boolean refresh) {
        OrderOngoingFragment fragment = new OrderOngoingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        // onCreateView reads this back with false as the default and passes it to reqOrderDetail.
        bundle.putBoolean("REFRESH", refresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOrderOngoingComponent.builder()
                .appComponent(getAppComponent())
                .orderOngoingModule(new OrderOngoingModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_ongoing, container, false);
        ButterKnife.bind(this, mView);
        // Each completed slide asks the presenter for the next status; resetBtnDisplay puts the
        // slider back afterwards.
        mSlideView.setOnSlideListener(() -> mPresenter.switchToNextStatus());
        // The price, late-time and late views and the navigation panel start hidden; later
        // presenter callbacks show them.
        gone(mTvPrice, mTvLateTime, mDivider, mTvLate, mLayoutSub);
        mHeadView.getRightTextView().setText(R.string.order_detail_btn_cancel);
        // subStatus is read at click time, so the cancel page gets the current status, or null
        // when no order is loaded yet.
        mHeadView.getRightTextView().setOnClickListener(v -> OrderCancelActivity.actionStart(
                getContext(), mPresenter.getOrderUuid(),
                mPresenter.getOrderVO() == null ? null : mPresenter.getOrderVO().subStatus));

        // onCreate must come before reqOrderDetail, which works on the uuid and order given here.
        mPresenter.onCreate(getArguments().getString("ORDER_UUID"),
                (OrderVO) getArguments().getSerializable("ORDER_VO"));
        mPresenter.reqOrderDetail(getArguments().getBoolean("REFRESH", false));
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are active only while the page is in front, and they start again on each
        // resume.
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
        mPresenter.onDestory();
    }

    @OnClick({R.id.tv_top_start, R.id.tv_navigate, R.id.tv_phone, R.id.tv_late, R.id.tv_price,
            R.id.tv_emulator, R.id.tv_break, R.id.iv_traffic, R.id.iv_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_start:
            case R.id.tv_navigate:
                skipToNavigate();
                break;
            case R.id.tv_phone:
                // When checkAnonymousDialogue is true, a notice takes the place of the call;
                // otherwise the passenger's number goes to PhoneUtil.skip.
                if (mPresenter.checkAnonymousDialogue()) {
                    new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText(getString(R.string.order_ongoing_phone_unavailable))
                            .setConfirmText("确定")
                            .setConfirmClickListener(SweetAlertDialog::dismiss)
                            .show();
                } else {
                    PhoneUtil.skip(getContext(), mPresenter.getPassengerPhone());
                }
                break;
            case R.id.tv_late:
                // Late billing starts only after the driver confirms; cancelling just closes the
                // dialog.
                new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText(getString(R.string.order_ongoing_late_confirm))
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            mPresenter.lateBilling();
                        })
                        .show();
                break;
            case R.id.tv_price:
                // Until the presenter holds a cost entity, a tap only shows a loading toast.
                if (mPresenter.getOrderCostEntity() != null) {
                    PriceDetailActivity.actionStart(getContext(), mPresenter.getOrderUuid(),
                            mPresenter.getOrderCostEntity(), mPresenter.getBusinessUuid());
                } else {
                    toast(R.string.order_ongoing_price_loading);
                }
                break;
            case R.id.tv_emulator:
                changeEmulator();
                break;
            case R.id.tv_break:
                changeBreak();
                break;
            case R.id.iv_traffic:
                // The view's selected state is the traffic switch: it flips first, then type 7
                // carries the new value to the map and the toast reports it.
                v.setSelected(!v.isSelected());
                EventBus.getDefault().post(new MapEvent(7, v.isSelected()));
                toast(v.isSelected() ? R.string.order_ongoing_traffic_on : R.string.order_ongoing_traffic_off);
                break;
            case R.id.iv_location:
                OrderVO orderVO = mPresenter.getOrderVO();
                if (orderVO != null) {
                    // Type 4 refits the map to the order's points without redrawing the markers or
                    // route.
                    EventBus.getDefault().post(new MapEvent(4, orderVO.getOriginLatLng(), orderVO.getDestLatLng()));
                }
                break;
            default:
                break;
        }
    }

    /* ---------------- OrderOngoingContract.View ---------------- */

    @Override
    public void setDisplay(OrderVO orderVO) {
        // A null order leaves the screen as it was.
        if (orderVO == null) {
            return;
        }
        String phoneEnd = orderVO.getPassengerPhoneEnd();
        // An empty phone tail shows nothing instead of a bare label.
        mTvTopPhone.setText(TextUtils.isEmpty(phoneEnd) ? "" : getString(R.string.order_ongoing_phone_end, phoneEnd));
        mTvTopMore.setText(TypeUtil.getValue(orderVO.remark));
        mTvTopMore.setVisibility(TextUtils.isEmpty(orderVO.remark) ? View.GONE : View.VISIBLE);
        resetBtnDisplay();
        mHeadView.getRightTextView().setVisibility(orderVO.showCancelBtn() ? View.VISIBLE : View.GONE);
        // Only 20400 shows the price view here, and no other status hides it, so once shown it
        // stays shown.
        if (orderVO.subStatus != null && orderVO.subStatus == 20400) {
            visible(mTvPrice);
        }
        // The late-time row is hidden for any status but 20300, null included; only showLateTime
        // makes it visible again.
        if (orderVO.subStatus == null || orderVO.subStatus != 20300) {
            gone(mTvLateTime, mDivider, mTvLate);
        }
        // Type 3 makes the map redraw both markers and search a new route each time the display is
        // set.
        EventBus.getDefault().post(new MapEvent(3, orderVO.getOriginLatLng(), orderVO.getDestLatLng()));
        // Posted so it runs after layout, when getBottom and getTop give measured positions; the
        // check skips it if the view was torn down in the meantime. Example: a top panel ending at
        // 300 px and a 1920 px view with the slider top at 1500 give padding of 300 at the top and
        // 420 at the bottom.
        mView.post(() -> {
            if (isActive() && mSlideView != null) {
                EventBus.getDefault().post(new MapEvent(5, mTvTopStart.getBottom(),
                        mView.getHeight() - mSlideView.getTop()));
            }
        });
    }

    @Override
    public void arriveStart(OrderVO orderVO) {
        SpeechUtil.speech(getContext(), R.string.speech_order_arrive_start);
        setDisplay(orderVO);
    }

    @Override
    public void passengerGetOn(OrderVO orderVO) {
        // When the order has no destination address, the prompt uses the generic 目的地.
        String dest = TextUtils.isEmpty(orderVO.destAddress) ? "目的地" : orderVO.destAddress;
        SpeechUtil.speech(getContext(), getString(R.string.speech_order_get_on, dest));
        gone(mTvLateTime, mDivider, mTvLate);
        setDisplay(orderVO);
    }

    @Override
    public void arriveEnd(String distance, OrderVO destination) {
        SpeechUtil.speech(getContext(), R.string.speech_order_arrive_end);
        toast(getString(R.string.order_ongoing_arrive_end, distance));
        // isNeedCalculate chooses PriceCheckActivity, otherwise PriceInputActivity; the order
        // screen then finishes, so going back does not return to it.
        if (destination.isNeedCalculate()) {
            PriceCheckActivity.actionStart(getContext(), destination.uuid, destination);
        } else {
            PriceInputActivity.actionStart(getContext(), destination.uuid, destination);
        }
        getActivity().finish();
    }

    @Override
    public void changeBreak() {
        mIsBreak = !mIsBreak;
        mTvBreak.setSelected(mIsBreak);
        mTvBreak.setText(mIsBreak ? R.string.order_ongoing_break_on : R.string.order_ongoing_break_off);
    }

    @Override
    public boolean getBreak() {
        return mIsBreak;
    }

    @Override
    public void setNaviInfoDisplay(Integer allTime, Integer allDistance) {
        // When both values are null the panel is hidden; when only one is null, its text is left
        // empty.
        if (allDistance == null && allTime == null) {
            gone(mLayoutSub);
            return;
        }
        visible(mLayoutSub);
        // allDistance is divided by 1000 and allTime is rounded up to whole units of 60. Example:
        // 12345 becomes 12.345 before NumberUtil formats it, and 61 becomes (61 + 59) / 60 = 2.
        mTvLeft.setText(allDistance == null ? "" : getString(R.string.order_ongoing_navi_distance,
                NumberUtil.getFormatValue(allDistance / 1000d)));
        mTvRight.setText(allTime == null ? "" : getString(R.string.order_ongoing_navi_time,
                String.valueOf((allTime + 59) / 60)));
    }

    @Override
    public void skipToNavigate() {
        // Without a destination that has a usable point, a toast is shown and no navigation opens.
        AddressVO dest = mPresenter.getNaviDest();
        if (dest == null || dest.getLatLng() == null) {
            toast(R.string.order_ongoing_navi_no_dest);
            return;
        }
        // The route runs from the presenter's current position to that point.
        SingleRouteCalculateActivity.actionStart(getContext(), mPresenter.getCurrentLatLng(), dest.getLatLng());
    }

    @Override
    public void changeEmulator() {
        // The presenter holds the emulator flag; the button's selected state and text only mirror
        // it.
        boolean open = !mPresenter.isEmulatorOpen();
        mPresenter.setEmulatorOpen(open);
        mTvEmulator.setSelected(open);
        mTvEmulator.setText(open ? R.string.order_ongoing_emulator_on : R.string.order_ongoing_emulator_off);
    }

    @Override
    public void showEmulatorBtn() {
        visible(mTvEmulator, mTvBreak);
    }

    @Override
    public void hideEmulatorBtn() {
        gone(mTvEmulator, mTvBreak);
    }

    @Override
    public void closeActivity() {
        getActivity().finish();
    }

    @Override
    public void resetBtnDisplay() {
        // The slider goes back to its start before its text is chosen from the current subStatus.
        // 20300 and 20400 each have their own text, and anything else, null included, gets the
        // arrive-start text.
        mSlideView.resetView();
        OrderVO orderVO = mPresenter.getOrderVO();
        Integer status = orderVO == null ? null : orderVO.subStatus;
        int text;
        if (status != null && status == 20300) {
            text = R.string.order_ongoing_slide_get_on;
        } else if (status != null && status == 20400) {
            text = R.string.order_ongoing_slide_arrive_end;
        } else {
            text = R.string.order_ongoing_slide_arrive_start;
        }
        mSlideView.setText(getString(text));
    }

    @Override
    public void showOrderPrice(double totalPrice) {
        visible(mTvPrice);
        // Rounded to two decimals for display, since the fare travels as a double.
        mTvPrice.setText(getString(R.string.order_ongoing_price,
                NumberUtil.getFormatValue(Math.round(totalPrice * 100) / 100d)));
    }

    @Override
    public void setTotalPrice(double totalPrice) {
        showOrderPrice(totalPrice);
    }

    @Override
    public void showLateTime(SpannableStringBuilder totalLateTime) {
        visible(mTvLateTime, mDivider, mTvLate);
        mTvLateTime.setText(totalLateTime);
    }

    @Override
    public void changeAddr(AddressVO end) {
        if (end == null) {
            return;
        }
        // Only the top address text changes; no map event is posted.
        mTvTopStart.setText(TypeUtil.getValue(end.address));
    }

    @Override
    public void speechAppInBackground() {
        SpeechUtil.speech(getContext(), R.string.speech_order_background);
    }

    @Override
    public void showOrderDistributToOther(String orderDistributToOther) {
        SpeechUtil.speech(getContext(), orderDistributToOther);
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(orderDistributToOther)
                .setConfirmText("确定")
                .setConfirmClickListener(dialog -> {
                    // Dismissing first keeps the dialog from outliving the activity that
                    // closeActivity finishes.
                    dialog.dismiss();
                    closeActivity();
                })
                .show();
    }
}
