/*
 * Shows an incoming order as a sliding panel over a child map. The uuid and OrderVO come from the
 * fragment arguments, and the presenter is injected in onAttach and started in onCreateView.
 * Realtime orders measure a route from the presenter's position to the pickup, then show and
 * report the distance; appointment orders show the departure day and report at once. The presenter
 * drives the grab button countdown and the result displays, while taps send a grab or a refusal
 * back to it, and the presenter is subscribed only between onResume and onPause.
 */
package tcc.travel.driver.module.order.popup;

import anda.travel.utils.DateUtil;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.event.MapEvent;
import tcc.travel.driver.event.OrderEvent;
import tcc.travel.driver.module.amap.AMapFragment;
import tcc.travel.driver.module.order.popup.dagger.DaggerOrderPopupComponent;
import tcc.travel.driver.module.order.popup.dagger.OrderPopupModule;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.sound.SoundUtils;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.RouteUtil;
import tcc.travel.driver.util.SpeechUtil;

public class OrderPopupFragment extends BaseFragment implements OrderPopupContract.View, SlidingUpPanelLayout.PanelSlideListener {

    @BindView(R.id.img_background)
    ImageView mImgBackground;

    @BindView(R.id.sliding)
    SlidingUpPanelLayout mSliding;
    @BindView(R.id.img_panel)
    ImageView mImgPanel;
    @BindView(R.id.tv_panel)
    TextView mTvPanel;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag_others)
    TextView mTvTagOthers;
    @BindView(R.id.tv_tag_price)
    TextView mTvTagPrice;//服务费
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.layout_more)
    LinearLayout mLayoutMore;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_start_detail)
    TextView mTvStartDetail;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_end_detail)
    TextView mTvEndDetail;

    @BindView(R.id.layout_fail)
    LinearLayout mLayoutFail;
    @BindView(R.id.img_triangle)
    ImageView mImgTriangle;
    @BindView(R.id.tv_fail_title)
    TextView mTvFailTitle;
    @BindView(R.id.tv_fail)
    TextView mTvFail;

    @BindView(R.id.tv_grab)
    TextView mTvGrab;//接受或抢单

    @BindView(R.id.layout_popup_panel)
    View mLayoutPopupPanel;

    @BindView(R.id.layout_map)
    FrameLayout mLayoutMap;//地图

    @Inject
    OrderPopupPresenter mPresenter;

    //============================变量===============================
    OrderVO mOrderVO;
    /**
     * Kept from the last setOrderInfo call, so the delayed map event and the location button both
     * use the order's pickup and drop-off.
     */
    LatLng originLatLng, destLatLng;
    /**
     * Filled by onAttachFragment when the child map attaches. onCreateView adds a new map only
     * while this is still null.
     */
    AMapFragment mAMapFragment;
    /**
     * Set only in setAndReportStrDistance. Appointment orders therefore report whatever it already
     * holds, which is null on a fresh fragment.
     */
    String mStrDistance;

    public OrderPopupFragment() {
    }

    /**
     * onCreateView reads both argument keys back, and the arguments are kept when the fragment is
     * recreated.
     */
    public static final OrderPopupFragment newInstance(String orderUuid, OrderVO orderVO) {
        OrderPopupFragment f = new OrderPopupFragment();
        Bundle args = new Bundle();
        args.putString("ORDER_UUID", orderUuid);
        args.putSerializable("ORDER_VO", orderVO);
        f.setArguments(args);
        return f;
    }

    //============================Fragment===============================
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_popup, container, false);
        ButterKnife.bind(this, mView);
        // The presenter is started with the order's distribute, redistribute and loop fields
        // before the uuid is set on it.
        OrderVO orderVO = (OrderVO) getArguments().getSerializable("ORDER_VO");
        mPresenter.onCreate(orderVO.getDistribute(), orderVO.getRedistribute(), orderVO.getLoops(), orderVO.getLoopCnt());
        mPresenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        mSliding.addPanelSlideListener(this);
        mSliding.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        // Adding the map fires onAttachFragment, which records it in mAMapFragment, so the map is
        // added only while no AMapFragment has been recorded.
        if (mAMapFragment == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.layout_map, AMapFragment.newInstance());
            ft.commit();
        }
        // typeTime 1 is a realtime order
        setOrderInfo(orderVO, orderVO.typeTime.intValue() == 1 ? mPresenter.getLatLng() : null);
        return mView;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof AMapFragment) {
            mAMapFragment = (AMapFragment) childFragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach so that mPresenter is set before onCreateView uses it. The
        // module passes this fragment as the view.
        DaggerOrderPopupComponent
                .builder()
                .appComponent(this.getAppComponent())
                .orderPopupModule(new OrderPopupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // closeActivity also calls onDestory, so a popup closed that way reaches it both there and
        // here.
        mPresenter.onDestory();
    }

    //============================OrderPopupContract.View===============================
    @Override
    public void setOrderInfo(OrderVO orderVO, LatLng startLatLng) {
        mOrderVO = orderVO;
        originLatLng = orderVO.getOriginLatLng();
        destLatLng = orderVO.getDestLatLng();
        // Realtime orders report only once the route callback delivers a distance. Appointment
        // orders report right away, with the current mStrDistance.
        if (orderVO.typeTime.intValue() == 1) {
            setRealtimeDisplay(orderVO, startLatLng);
        } else {
            setAppointmentDisplay(orderVO);
            mPresenter.reportNewOrder(orderVO, mStrDistance);
        }
        // The Handler belongs to the calling thread's looper. After 400 ms it posts MapEvent 3,
        // and the lambda reads the fields when it runs, so it sends whatever pickup and drop-off
        // the latest setOrderInfo stored.
        new Handler().postDelayed(() -> {
            //给地图设定当前起点和终点
            EventBus.getDefault().post(new MapEvent(3, originLatLng, destLatLng));
        }, 400);
    }

    private void setRealtimeDisplay(OrderVO orderVO, LatLng startLatLng) {
        // This local shadows the field and holds the order's pickup, so the distance measured runs
        // from the start position to the pickup, not to the drop-off.
        LatLng destLatLng = orderVO.getOriginLatLng();
        if (startLatLng != null && destLatLng != null) {
            // The listener is set on the shared RouteUtil instance before the request is made. If
            // the route fails, the straight-line distance between the same two points is reported
            // instead.
            RouteUtil.getInstance().setOnRouteResultListener(new RouteUtil.OnRouteResultListener() {
                @Override
                public void onRouteResultSuccess(DrivePath path) {
                    float distance = path.getDistance();
                    setAndReportStrDistance(distance, orderVO);
                }

                @Override
                public void onRouteResultFailed() {
                    float distance = AMapUtils.calculateLineDistance(startLatLng, destLatLng);
                    setAndReportStrDistance(distance, orderVO);
                }
            });
            RouteUtil.getInstance().driveRouter(getContext(),
                    new LatLonPoint(startLatLng.latitude, startLatLng.longitude),
                    new LatLonPoint(destLatLng.latitude, destLatLng.longitude));
        } else {
            // With no start position or pickup point, the title shows the unknown-distance text
            // and nothing is reported on this path.
            mTvTitle.setText(R.string.order_popup_title_realtime_unknow);
        }
        mTvStart.setText(orderVO.originAddress);
        mTvStartDetail.setText(orderVO.originAddressDetail);
        visible(mTvEnd, mTvEndDetail);
        mTvEnd.setText(orderVO.destAddress);
        mTvEndDetail.setText(orderVO.destAddressDetail);
        setServicePriceAndComment(orderVO);
    }


    private void setAndReportStrDistance(float distance, OrderVO orderVO) {
        //"实时 | %skm"
        int distanceUnit = R.string.order_popup_title_realtime_km;
        // Only distances above 1000 m are converted to km: 2500 becomes 2.5 with the km string,
        // while 1000 or 800 stays in metres with the m string.
        if (distance > 1000) {
            distance = distance / 1000;
        } else {
            distanceUnit = R.string.order_popup_title_realtime_m;
        }

        mStrDistance = getString(distanceUnit, NumberUtil.getFormatValue(distance));
        // The title joins a fixed realtime label with the formatted distance, and only the
        // distance text is passed on to reportNewOrder.
        mTvTitle.setText("实时" + " | " + mStrDistance);
        //上报
        mPresenter.reportNewOrder(orderVO, mStrDistance);
    }

    private void setAppointmentDisplay(OrderVO orderVO) {
        //"预约单 | %s用车"
        String strDepartTime = DateUtil.getTodayOrTomorrow(orderVO.departTime);
        mTvTitle.setText(getString(R.string.order_popup_title_appointment, strDepartTime));
        mTvStart.setText(orderVO.originAddress);
        mTvStartDetail.setText(orderVO.originAddressDetail);
        visible(mTvEnd, mTvEndDetail);
        mTvEnd.setText(orderVO.destAddress);
        mTvEndDetail.setText(orderVO.destAddressDetail);
        setServicePriceAndComment(orderVO);
    }

    private void setServicePriceAndComment(OrderVO orderVO) {
        //附加费 这里用tip
        String strTip = orderVO.getStrTip();
        // A null or empty tip hides the whole extra-fee row. Otherwise the row is shown and its
        // price tag is filled from the tip text.
        if (TextUtils.isEmpty(strTip)) {
            gone(mLayoutMore);
        } else {
            mLayoutMore.setVisibility(View.VISIBLE);
            visible(mLayoutMore);
            String strServicePrice = getString(R.string.order_popup_service_price, strTip);
            mTvTagPrice.setText(strServicePrice);
        }

        //乘客备注
        String remark = orderVO.remark;
        // A null or empty remark hides the message line.
        if (!TextUtils.isEmpty(remark)) {
            visible(mTvMessage);
            mTvMessage.setText(remark);
        } else {
            gone(mTvMessage);
        }
    }

    /**
     * The panel and its icon are unselected when expanded and selected when collapsed, each paired
     * with the matching slide hint.
     */
    @Override
    public void setSlidingEXPANDED() {
        mLayoutPopupPanel.setSelected(false);
        mImgPanel.setSelected(false);
        mTvPanel.setText(R.string.order_popup_slide_up);
    }

    @Override
    public void setSlidingCOLLAPSED() {
        mLayoutPopupPanel.setSelected(true);
        mImgPanel.setSelected(true);
        mTvPanel.setText(R.string.order_popup_slide_down);
    }

    @Override
    public void grabSuccess(String orderUuid, OrderVO orderVO, boolean isAccept) {
        // isAccept picks the sound. The next screen follows the order status: waiting to begin,
        // ongoing, or otherwise the general order screen. The host activity is then finished.
        int srcId = isAccept ? R.raw.speech_order_accept_success : R.raw.speech_order_grab_success;
        SoundUtils.getInstance().play(srcId);
        if (orderVO.isOrderWaitBegin()) {
            Navigate.openOrderBegin(getContext(), orderVO.uuid, orderVO);
        } else if (orderVO.isOrderOngoing()) {
            Navigate.openOrderOngoing(getContext(), orderVO.uuid, orderVO, true);
        } else {
            Navigate.openOrder(getContext(), orderVO.uuid, orderVO);
        }
        getActivity().finish();
    }

    @Override
    public void grabFail(int code, String errorMsg, boolean isAccept) {
        String defaultText = isAccept ? "接受派单失败" : "抢单失败";
        // The spoken text is defaultText, a comma and errorMsg, unless errorMsg already contains
        // defaultText, in which case it is spoken unchanged so the prefix never appears twice.
        String strTts = errorMsg.contains(defaultText) ? errorMsg : defaultText + "，" + errorMsg;
        SpeechUtil.speech(getContext(), strTts);
        // The button is disabled and shows the numeric code in place of its label, and the failure
        // panel shows the title and message.
        mTvGrab.setEnabled(false);
        mTvGrab.setText(String.valueOf(code));
        mTvFailTitle.setText(defaultText);
        mTvFail.setText(errorMsg);
        mImgTriangle.setSelected(true);
        visible(mLayoutFail);
    }

    @Override
    public void orderInvalid(int code, String errorMsg) {
        // Uses the same failure panel as grabFail, but without speech and with a fixed
        // invalid-order title.
        mTvGrab.setEnabled(false);
        mTvGrab.setText(String.valueOf(code));
        mTvFailTitle.setText("订单失效");
        mTvFail.setText(errorMsg);
        mImgTriangle.setSelected(true);
        visible(mLayoutFail);
    }

    @Override
    public void showBuffering(int seconds, boolean isEnable, boolean isAccept) {
        mTvGrab.setEnabled(isEnable);
        String defaultText = isAccept ? "接受" : "抢单";
        // Enabled in accept mode at 8 seconds, the label is the accept text, a newline and 8.
        // Disabled, it is just 8.
        String label = isEnable ? (defaultText + "\n" + seconds) : String.valueOf(seconds);
        mTvGrab.setText(label);
    }

    @Override
    public void closeActivity() {
        getActivity().finish();
        mPresenter.onDestory();
    }

    @Override
    public void closeActivityByRefuse(boolean isRefuse) {
        // A refusal is reported only while buffering or waiting and no grab is in progress. The
        // popup closes either way.
        int status = mPresenter.getBufferStatus();
        if ((status == OrderPopupPresenter.BUFFERSTATUS_BUFFER || status == OrderPopupPresenter.BUFFERSTATUS_WAIT)
                && !mPresenter.getIsGrabing()) {
            // report the refusal with its operate code
            HashMap<String, String> orderParam = mPresenter.getParams();
            // isRefuse true gives 3 for a distributed or redistributed order and 5 otherwise, and
            // false gives 4. The code is put into the presenter's params map, which OrderEvent 11
            // carries.
            String operateCode = isRefuse ? mPresenter.getIsDistributeOrRedistribute() ? "3" : "5" : "4";
            orderParam.put("operateCode", operateCode);
            EventBus.getDefault().post(new OrderEvent(11, orderParam));
        }
        closeActivity();
    }

    @Override
    public void showDialogRemainTime(int time) {
        // A positive time shows the grabbing text with the count, and zero or less switches to the
        // waiting-for-result text. Nothing is updated when getDialog returns null.
        String str = time > 0 ? "正在抢单... " + time : "等待抢单结果...";
        SweetAlertDialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitleText(str);
        }
    }

    //============================SlidingUpPanelLayout.PanelSlideListener===============================
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Any other panel state leaves the labels as they are.
        switch (newState) {
            case EXPANDED://展开
                setSlidingEXPANDED();
                break;
            case COLLAPSED://收起
                setSlidingCOLLAPSED();
                break;
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @OnClick({R.id.iv_location, R.id.tv_grab, R.id.img_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_location:
                // MapEvent 4 carries the same stored points as the delayed event 3.
                EventBus.getDefault().post(new MapEvent(4, originLatLng, destLatLng));
                break;
            case R.id.tv_grab:
                // Taps are ignored while the button is buffering. Otherwise the grab is sent with
                // isAccept true.
                if (isBtnBuffering()) {
                    return;
                }
                mPresenter.grabOrder(true);
                break;
            case R.id.img_close:
                // Speech is stopped before the refusal is reported and the popup closes.
                SpeechUtil.stop(getContext());
                closeActivityByRefuse(true);
                break;
        }
    }
}
