/*
 * Shows an accepted order before the driver sets off, and turns user actions into presenter calls.
 * onAttach injects the presenter with this fragment as its view. onCreateView binds the views and
 * passes the arguments' uuid and order to the presenter. The resume and pause callbacks subscribe
 * and unsubscribe, and onDestroyView releases the presenter. The presenter answers through the
 * five view callbacks, and this screen posts MapEvents so the map shows the route.
 */
package tcc.travel.driver.module.order.begin;

import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import tcc.travel.driver.module.order.begin.dagger.DaggerOrderBeginComponent;
import tcc.travel.driver.module.order.begin.dagger.OrderBeginModule;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.widget.CircleImageView;
import tcc.travel.driver.widget.slide.SlideView;

/**
 * 待出发订单：订单信息在上，地图在中间，底部滑动出发去接乘客。
 */
public class OrderBeginFragment extends BaseFragment implements OrderBeginContract.View {

    @Inject
    OrderBeginPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.layout_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.layout_order_info)
    FrameLayout mLayoutOrderInfo;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.layout_order_slide)
    FrameLayout mLayoutOrderSlide;
    /**
     * Covers the slider while the order may not be started yet (canPickUp is not 1).
     */
    @BindView(R.id.view_disable)
    View mViewDisable;

    /**
     * The last order passed to setOrderInfo; it stays null until then, and while null the location
     * button does nothing.
     */
    OrderVO mOrderVO;

    /**
     * The keys match the ones onCreateView reads back.
     */
    public static OrderBeginFragment newInstance(String orderUuid, OrderVO orderVO) {
        OrderBeginFragment fragment = new OrderBeginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOrderBeginComponent.builder()
                .appComponent(getAppComponent())
                .orderBeginModule(new OrderBeginModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_begin, container, false);
        ButterKnife.bind(this, mView);
        mSlideView.setText(getString(R.string.order_begin_slide));
        // Finishing the slide only sends the request. The slider stays put until orderBeginSuccess
        // leaves the screen or resetSlideDisplay moves it back.
        mSlideView.setOnSlideListener(() -> mPresenter.reqOrderBegin());
        // A tap on the cover explains why the slider does not move.
        mViewDisable.setOnClickListener(v -> toast(R.string.order_begin_disable));
        mHeadView.getRightTextView().setText(R.string.order_detail_btn_cancel);
        mHeadView.getRightTextView().setVisibility(View.VISIBLE);
        // The cancel screen is given sub-status 20100, so it files the cancel under the
        // before-departure reason. mOrderUuid is read at tap time, so it includes a uuid the
        // presenter took from the order.
        mHeadView.getRightTextView().setOnClickListener(v -> OrderCancelActivity.actionStart(
                getContext(), mPresenter.mOrderUuid, 20100));

        // onCreate registers the presenter on the event bus before the setters run.
        // setIntentOrderVO can already call setOrderInfo, so the views must be bound first, as
        // they are above.
        mPresenter.onCreate();
        mPresenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        // setOrderUuid must run first, because setIntentOrderVO fills the uuid from the order only
        // when none was set.
        mPresenter.setIntentOrderVO((OrderVO) getArguments().getSerializable("ORDER_VO"));
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the order detail through the presenter's subscribe.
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
        // Matches the onCreate call in onCreateView: it unregisters from the event bus and drops
        // pending requests.
        mPresenter.onDestory();
    }

    @OnClick({R.id.iv_phone, R.id.iv_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                PhoneUtil.skip(getContext(), mPresenter.getPassengerPhone());
                break;
            case R.id.iv_location:
                if (mOrderVO != null) {
                    EventBus.getDefault().post(new MapEvent(4, mOrderVO.getOriginLatLng(), mOrderVO.getDestLatLng()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setOrderInfo(OrderVO orderVO) {
        // A null order leaves the screen as it was, for example when no order came in the
        // arguments.
        if (orderVO == null) {
            return;
        }
        mOrderVO = orderVO;
        if (orderVO.passenger != null && !TextUtils.isEmpty(orderVO.passenger.face)) {
            Glide.with(getContext()).load(orderVO.passenger.face).into(mIvAvatar);
        }
        mTvTime.setText(orderVO.getStrDepartTime());
        mTvStart.setText(TypeUtil.getValue(orderVO.originAddress));
        mTvEnd.setText(TypeUtil.getValue(orderVO.destAddress));

        // A missing canPickUp counts as allowed. Only a non-null value other than 1 shows the
        // cover; for example, 0 blocks the slide.
        boolean canBegin = orderVO.canPickUp == null || orderVO.canPickUp == 1;
        mViewDisable.setVisibility(canBegin ? View.GONE : View.VISIBLE);

        // Two MapEvents go out: one with the route ends right away, and one with the panel sizes
        // from inside mView.post, because getBottom and getHeight read zero until the views are
        // laid out.
        EventBus.getDefault().post(new MapEvent(3, orderVO.getOriginLatLng(), orderVO.getDestLatLng()));
        // The map keeps the route clear of the panels drawn over it.
        mView.post(() -> EventBus.getDefault().post(new MapEvent(5,
                mLayoutOrderInfo.getBottom(), mLayoutOrderSlide.getHeight())));
    }

    @Override
    public void orderBeginSuccess(String orderUuid, OrderVO orderVO) {
        // The spoken text falls back to a fixed word when the order has no origin address.
        String target = TextUtils.isEmpty(orderVO.originAddress) ? "出发地" : orderVO.originAddress;
        SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, target));
        Navigate.openOrderOngoing(getContext(), orderUuid, orderVO, true);
        getActivity().finish();
    }

    @Override
    public void orderStatusChanged(OrderVO orderVO) {
        // mainStatus 90 only shows the canceled toast. Any other status opens the screen chosen
        // for that order, and in either case this screen closes.
        if (orderVO.mainStatus != null && orderVO.mainStatus == 90) {
            toast(R.string.order_ongoing_canceled);
        } else {
            Navigate.openOrderByStatus(getContext(), orderVO);
        }
        getActivity().finish();
    }

    @Override
    public void resetSlideDisplay() {
        mSlideView.resetView();
    }

    @Override
    public void showOrderDistributToOther(String report) {
        // An empty report falls back to the default notice; the same text is both spoken and shown
        // in the dialog.
        String notice = TextUtils.isEmpty(report) ? getString(R.string.order_ongoing_distribute_other) : report;
        SpeechUtil.speech(getContext(), notice);
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(notice)
                .setConfirmText("确定")
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    // The screen closes only when the driver confirms the dialog.
                    getActivity().finish();
                })
                .show();
    }
}
