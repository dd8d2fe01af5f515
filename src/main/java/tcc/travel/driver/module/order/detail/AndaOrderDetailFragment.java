/*
 * Shows one order's details to the driver in a RecyclerView: a header with passenger, route,
 * status and fare, a footer, and one row per action button. Dagger injects the presenter in
 * onAttach, then onCreateView passes it the order id, the given OrderVO and a refresh flag from
 * the arguments; the presenter is subscribed in onResume and unsubscribed in onPause.
 * setOrderInfo, part of the view contract, maps main and sub status to status text, a button set
 * and fare visibility. Row clicks go through dealwithTag and header clicks through onClick,
 * leading to dialogs, other screens or presenter requests.
 */
package tcc.travel.driver.module.order.detail;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.order.complain.OrderComplainActivity;
import tcc.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import tcc.travel.driver.module.order.detail.dagger.OrderDetailModule;
import tcc.travel.driver.module.order.pay.OrderPayActivity;
import tcc.travel.driver.module.order.price.PriceDetailActivity;
import tcc.travel.driver.module.vo.OrderBtnVO;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.util.SysConfigUtils;
import tcc.travel.driver.widget.CircleImageView;

/**
 * 订单详情界面
 */
public class AndaOrderDetailFragment extends BaseFragment implements OrderDetailContract.View, View.OnClickListener {

    /**
     * Bound from the fragment layout by ButterKnife.bind in onCreateView; header views are bound
     * separately through mHolder.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.head_view)
    HeadView mHeadView;


    /**
     * Set by the Dagger component in onAttach, which runs before onCreateView, so it is ready when
     * the arguments are handed over.
     */
    @Inject
    OrderDetailPresenter mPresenter;

    /**
     * Adapter built in initUI; setAll replaces its button rows on each setOrderInfo call.
     */
    AndaOrderAdapter mAdapter;
    /**
     * These action codes go into OrderBtnVO.type in getBtnList and come back through dealwithTag,
     * so each must stay distinct from the others.
     */
    private final int HELP = 1;//联系客服
    private final int COMPLAIN = 2;//投诉
    private final int CANCEL = 3;//取消订单
    private final int REMIND = 4;//催乘客付款
    private final int CASH = 5;//收到现金支付
    private final int START = 6;//开始订单

    /**
     * Wraps the inflated header; it must exist before setOrderInfo, showTotalFare or onClick touch
     * its views.
     */
    ViewHolder mHolder;

    public AndaOrderDetailFragment() {
    }

    /**
     * The three argument keys must match the ones read back in onCreateView; a missing REFRESH
     * flag is read as false.
     */
    public static AndaOrderDetailFragment newInstance(String orderUuid, OrderVO orderVO, boolean isRefresh) {
        AndaOrderDetailFragment fragment = new AndaOrderDetailFragment();

        // 携带数据
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        bundle.putBoolean("REFRESH", isRefresh);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment views are bound before initUI, which needs mRecyclerView.
        mView = inflater.inflate(R.layout.fragment_anda_order_detail, container, false);
        ButterKnife.bind(this, mView);
        initUI(inflater, container);

        // 设置订单信息
        mPresenter.onCreate();
        // Arguments are handed over here, before onResume calls subscribe on the presenter.
        mPresenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        mPresenter.setIntentOrderVO((OrderVO) getArguments().getSerializable("ORDER_VO"));
        // setOrderRefresh is called only when the refresh flag was passed as true.
        if (getArguments().getBoolean("REFRESH", false)) {
            mPresenter.setOrderRefresh();
        }

        return mView;
    }

    private void initUI(LayoutInflater inflater, ViewGroup container) {
        mAdapter = new AndaOrderAdapter(getContext());
        // Header and footer are inflated against the container without attaching, so the adapter
        // decides where they sit.
        View header = inflater.inflate(R.layout.layout_order_detail_header, container, false);
        View footer = inflater.inflate(R.layout.layout_order_detail_footer, container, false);
        mHolder = new ViewHolder(header);
        mAdapter.addHeaderView(header);
        mAdapter.addFooterView(footer);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        //功能点击事件
        mAdapter.setOnClickListener(R.id.tv, (position, viewType, t) -> dealwithTag(t.type, t.isDisable));

        // The fragment itself handles these three header clicks in onClick.
        mHolder.mIvPhone.setOnClickListener(this);
        mHolder.mTvPrice.setOnClickListener(this);
        mHolder.mTvPriceDetail.setOnClickListener(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerOrderDetailComponent.builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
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

    /**
     * Presenter teardown is tied to the view's lifetime, not the fragment's.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestory();
    }

    /**
     * 设置页面显示
     */
    @Override
    public void setOrderInfo(OrderVO order) {
        // A null order leaves the whole screen unchanged.
        if (order == null) {
            return;
        }

        // 加载乘客信息
        if (order.passenger != null) {
            Glide.with(getContext()).load(TypeUtil.getValue(order.passenger.face)).into(mHolder.mIvAvatar);
        }

        // 订单基本信息
        mHolder.mTvTime.setText(order.getStrDepartTime());
        mHolder.mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mHolder.mTvEnd.setText(TypeUtil.getValue(order.destAddress));

        // 订单状态信息
        if (order.mainStatus == null || order.subStatus == null) {
            toast("订单状态异常");
            return;
        }

        String strStatus = "";
        String strStatusNotice = "";
        boolean showTotalFare = false;
        boolean statusSelected = false;
        int btnType;

        // Every branch assigns btnType, which getBtnList turns into extra buttons; showTotalFare
        // decides whether the price views appear.
        switch (order.mainStatus) {
            // 待支付（未支付）
            case 30: {
                statusSelected = true;
                btnType = REMIND;
                strStatus = "未支付";
                strStatusNotice = "行程已完成，费用已确认";
                showTotalFare = true;
                break;
            }

            // 已完成（已支付）
            case 40: {
                // 只显示默认按钮
                btnType = COMPLAIN;
                strStatus = "已支付";
                strStatusNotice = "行程已完成，费用已支付";
                showTotalFare = true;
                break;
            }

            // 已取消（已关闭）
            case 90: {
                // Sub-status 90301 shows 已关闭, any other cancelled sub-status shows 已取消, and that
                // word is reused in the notice sentence.
                if (order.subStatus == 90301) {
                    strStatus = "已关闭";
                } else {
                    strStatus = "已取消";
                }
                if (TextUtils.isEmpty(order.cancelReason)) {
                    strStatusNotice = order.getCancelObject() + strStatus + "该订单";
                } else {
                    strStatusNotice = order.getCancelObject() + strStatus + "该订单，原因：" + order.cancelReason;
                }

                btnType = COMPLAIN;
                // 存在取消费
                if (order.drvTotalFare != null && order.drvTotalFare > 0) {
                    if (order.payStatus != null) {
                        if (order.payStatus == 200) {
                            //订单为 已取消 变为 待支付(未支付) 状态
                            strStatus = "未支付";
                            statusSelected = true;
                            btnType = REMIND;
                            showTotalFare = true;
                        } else if (order.payStatus != 400) {
                            showTotalFare = true;
                        }
                    } else {
                        showTotalFare = true;
                    }
                }
                break;
            }

            // 其他状态：未开始，接驾，上车，行程中
            default: {
                statusSelected = true;
                // Main statuses other than 30, 40 and 90 are told apart by sub-status; an unknown
                // sub-status gets blank texts, an unselected status and only the two default
                // buttons.
                switch (order.subStatus) {
                    case 20100: {
                        btnType = CANCEL;
                        strStatus = "未开始";
                        strStatusNotice = getStrRemainTime(order);
                        break;
                    }

                    case 20200: {
                        btnType = COMPLAIN;
                        strStatus = "进行中";
                        strStatusNotice = "已出发去接乘客，未到达上车地点";
                        break;
                    }

                    case 20300: {
                        btnType = CANCEL;
                        strStatus = "进行中";
                        strStatusNotice = "已到达上车地点，等待乘客上车";
                        break;
                    }

                    case 20400: {
                        btnType = COMPLAIN;
                        strStatus = "进行中";
                        strStatusNotice = "乘客已上车，正在前往目的地";
                        break;
                    }

                    case 20500: {
                        btnType = COMPLAIN;
                        strStatus = "未支付";
                        strStatusNotice = "已到达目的地，费用未确认";
                        break;
                    }

                    default: {
                        btnType = COMPLAIN;
                        statusSelected = false;
                        strStatus = "";
                        strStatusNotice = "";
                        break;
                    }

                }
            }
        }
        mHolder.mTvStatus.setText(strStatus);
        mHolder.mTvStatus.setSelected(statusSelected);
        mHolder.mTvStatusNotice.setText(strStatusNotice);

        // 设置功能按钮
        mAdapter.setAll(getBtnList(btnType, order));

        // 设置中间补充信息显示
        setLayoutMoreDisplay(order);

        // 设置费用
        if (showTotalFare) {
            // The fare shown is the driver total fare after TypeUtil.getValue.
            showTotalFare(TypeUtil.getValue(order.drvTotalFare));
        } else {
            gone(mHolder.mTvPrice, mHolder.mTvPriceDetail);
        }
    }

    /**
     * 显示预估费用
     *
     * @param totalFare 总费用
     */
    @Override
    public void showTotalFare(double totalFare) {
        // Both price views are made visible together because setOrderInfo hides them together.
        visible(mHolder.mTvPrice, mHolder.mTvPriceDetail);
        mHolder.mTvPrice.setText(NumberUtil.getFormatValue(Double.valueOf(totalFare)) + "元");
    }

    @Override
    public void showBeginConfirm() {
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("现在出发去接乘客吗？").setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPresenter.reqOrderBegin();
                })
                .show();
    }

    @Override
    public void orderBeginSuccess(String orderUuid, OrderVO orderVO) {
        String target = TextUtils.isEmpty(orderVO.originAddress) ? "出发地" : orderVO.originAddress;
        SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, target));
        //开始订单
        Navigate.openOrderOngoing(getContext(), orderUuid, orderVO, true);
        getActivity().finish();
    }

    @Override
    public void showPayConfirm() {
        // The default notice string stays as the title unless isPumping is 2 or 3, which replace
        // it with a cash-collection text.
        String text = getResources().getString(R.string.order_pay_title_notice);
        OrderVO orderVO = mPresenter.getOrderVO();
        //加急结算类型，1 走线上支付，2、3 收取现金
        int payType = 0;
        // A null order or null isPumping keeps payType at 0, which the confirm handler treats like
        // any non-1 value and completes the order.
        if (orderVO != null && orderVO.isPumping != null) {
            payType = orderVO.isPumping;
            StringBuilder sb = new StringBuilder();
            switch (payType) {
                case 2:
                case 3: {
                    //补贴 和 抽成 提醒
                    sb.append("乘客需支付现金" + NumberUtil.getFormatValue(orderVO.totalFare) + "元，请确认收足款项后再点击确认！");
                    //抽成
                    boolean hasPumpin = orderVO.pumpinFare != null && orderVO.pumpinFare > 0;
                    //补贴
                    boolean hasSubsidy = orderVO.subsidyFare != null && orderVO.subsidyFare > 0;
                    // The deduction and subsidy clauses are appended only when their amount is
                    // above zero; with a pumpin fare of 5 and a subsidy fare of 3 the text ends
                    // with 确认后将从余额扣除抽成5元，发放补贴3元。 (amounts formatted by NumberUtil).
                    if (hasPumpin || hasSubsidy) {
                        sb.append("确认后");
                        if (hasPumpin) {
                            sb.append("将从余额扣除抽成" + NumberUtil.getFormatValue(orderVO.pumpinFare) + "元");
                        }
                        if (hasPumpin && hasSubsidy) {
                            sb.append("，");
                        }
                        if (hasSubsidy) {
                            sb.append("发放补贴" + NumberUtil.getFormatValue(orderVO.subsidyFare) + "元");
                        }
                        sb.append("。");
                    }
                    text = sb.toString();
                    break;
                }
            }
        }
        // Copied to a final local so the confirm lambda can read it.
        final int finalPayType = payType;
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(text)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    // Type 1 opens the online payment screen with the order's total fare; every
                    // other type goes straight to completeOrder.
                    if (finalPayType == 1) {
                        //线上加急
                        OrderPayActivity.actionStart(getContext(), mPresenter.getOrderUuid(), mPresenter.getOrderVO().totalFare.doubleValue());
                    } else {
                        //其余情况直接完成订单
                        mPresenter.completeOrder(finalPayType);
                    }
                })
                .show();
    }

    /**
     * 跳转到抽成支付界面
     */
    @Override
    public void skipToPayPumping(String orderUuid, double totalFare) {
        //抽成
        OrderPayActivity.actionStart(getContext(), orderUuid, totalFare, true);
    }


    /**
     * Help and complain are always the first two rows; CANCEL adds a cancel row only if the order
     * allows it, and REMIND adds the remind and cash rows, while other types add nothing.
     */
    private List<OrderBtnVO> getBtnList(int type, OrderVO orderVO) {
        List<OrderBtnVO> list = new ArrayList<>();
        list.add(new OrderBtnVO(HELP, "联系客服"));
        list.add(new OrderBtnVO(COMPLAIN, "投诉"));
        switch (type) {
            case CANCEL:
                if (orderVO.showCancelBtn()) {
                    list.add(new OrderBtnVO(CANCEL, "取消订单"));
                }
                break;

            case REMIND:
                // The remind row starts disabled and is enabled only when canHurryPay equals 1, so
                // a null value keeps it disabled.
                boolean isDisable = true;
                if (orderVO.canHurryPay != null) {
                    isDisable = !(orderVO.canHurryPay == 1);
                }
                list.add(new OrderBtnVO(REMIND, "催乘客付款", isDisable));
                list.add(new OrderBtnVO(CASH, "收到现金支付"));
                break;

            default:
                break;
        }
        return list;
    }

    private void dealwithTag(int type, boolean isDisable) {
        switch (type) {
            case HELP:
                SysConfigUtils.get().dialServerPhone(getContext());
                break;

            case COMPLAIN:
                OrderComplainActivity.actionStart(getContext(), mPresenter.getOrderUuid());
                break;

            case CANCEL:
                OrderCancelActivity.actionStart(getContext(), mPresenter.getOrderUuid(), mPresenter.getOrderVO().subStatus);
                break;

            // A disabled remind row still receives clicks; they show the wait notice instead of
            // calling rushFare.
            case REMIND:
                if (isDisable) {
                    toast("超过10分钟未支付，才能向乘客催款");
                    return;
                }

                mPresenter.rushFare();
                break;

            case CASH:
                showPayConfirm();
                break;

            case START:
                showBeginConfirm();
                break;

            default:
                break;
        }
    }


    private void setLayoutMoreDisplay(OrderVO order) {
        // The extra-info block is shown when there is a positive tip or a non-empty remark. For
        // example, with a null tip and remark "x" the block is visible, tv_more1 is gone and
        // tv_more2 shows "x".
        boolean show = !(order.tip == null || order.tip <= 0.0) || !TextUtils.isEmpty(order.remark);

        if (show) {
            mHolder.mLayoutMore.setVisibility(View.VISIBLE);

            // 调度费
            if (order.tip != null && order.tip > 0.0) {
                mHolder.mTvMore1.setVisibility(View.VISIBLE);
                mHolder.mTvMore1.setText("调度费" + order.getStrTip() + "元");
            } else {
                mHolder.mTvMore1.setVisibility(View.GONE);
            }

            // 备注
            if (!TextUtils.isEmpty(order.remark)) {
                mHolder.mTvMore2.setVisibility(View.VISIBLE);
                mHolder.mTvMore2.setText(order.remark);
            } else {
                mHolder.mTvMore2.setVisibility(View.GONE);
            }
        } else {
            mHolder.mLayoutMore.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone: {
                OrderVO orderVO = mPresenter.getOrderVO();
                // When overTime is 1 the passenger is not dialled; the dialog offers the support
                // line instead.
                if (orderVO.overTime == 1) {
                    //乘客下车多时后不能直接联系乘客
                    new SweetAlertDialog(mView.getContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("不能联系乘客了")
                            .setContentText("乘客已下车多时，不能直接联系乘客了，若有需要请联系客服。")
                            .setCancelText("取消").setConfirmText("联系客服").showCancelButton(true)
                            .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                SysConfigUtils.get().dialServerPhone(getContext());
                            })
                            .show();
                    return;
                }
                // 联系乘客
                PhoneUtil.skip(getContext(), mPresenter.getPassengerPhone());
                break;
            }

            // Both price views open the same price detail screen with the presenter's cost data.
            case R.id.tv_price:
            case R.id.tv_price_detail: {
                PriceDetailActivity.actionStart(getContext(), mPresenter.getOrderUuid(), mPresenter.getOrderCostEntity(), mPresenter.getBusinessUuid());
                break;
            }

            default:
                break;
        }
    }

    /**
     * 获取距订单开始的剩余时间
     */
    private String getStrRemainTime(OrderVO order) {
        if (order.departTime == null) {
            return "请准时接驾";
        }

        // The millisecond gap is divided by 60000 and truncated, so 59 seconds left already counts
        // as 0 minutes and yields the time-is-up text.
        int minute = (int) ((order.departTime - System.currentTimeMillis()) / (1000 * 60));
        if (minute <= 0) {
            return "预约时间已到，请尽快接驾";
        }

        int hour = minute / 60;
        if (hour <= 0) {
            return "距离出发时间还有" + minute + "分钟，请准时接驾";
        }

        // For example, 150 minutes gives hour 2, day 0 and remain 30, so the text says 2小时30分钟;
        // 1500 minutes gives hour 25 and day 1, so it reports only 1天.
        int day = hour / 24;
        if (day > 0) {
            return "距离出发时间还有" + day + "天，请准时接驾";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("距离出发时间还有" + hour + "小时");
            int remain = minute % 60;
            if (remain > 0) {
                sb.append(remain + "分钟");
            }
            sb.append("，请准时接驾");

            return sb.toString();
        }
    }

    /**
     * Plain holder for the header views; its constructor binds every annotated field from the
     * given header view.
     */
    static class ViewHolder {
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
        @BindView(R.id.iv_phone)
        ImageView mIvPhone;
        @BindView(R.id.tv_more1)
        TextViewPlus mTvMore1;
        @BindView(R.id.tv_more2)
        TextViewPlus mTvMore2;
        @BindView(R.id.layout_more)
        LinearLayout mLayoutMore;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_status_notice)
        TextView mTvStatusNotice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_detail)
        TextView mTvPriceDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
