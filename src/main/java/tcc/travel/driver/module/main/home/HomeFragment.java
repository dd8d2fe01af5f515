/*
 * Builds the home page from three parts: today's figures, a card for the first order the server
 * lists, and a list of unread messages, all filled by HomePresenter through the View methods.
 * Views are looked up by id in onCreateView, and the page is first filled from
 * HomePageVO.createFrom(null) until a reply arrives. The presenter is created there, subscribed
 * while resumed and released in onDestroyView together with any open offline-map dialog. Taps on a
 * message, the order card or "more" are dropped while isBtnBuffering() is true.
 */
package tcc.travel.driver.module.main.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.module.main.home.dagger.DaggerHomeComponent;
import tcc.travel.driver.module.main.home.dagger.HomeModule;
import tcc.travel.driver.module.offline.OfflineHomeDialog;
import tcc.travel.driver.module.dispatch.DispatchActivity;
import tcc.travel.driver.module.vo.DispatchVO;
import tcc.travel.driver.module.vo.HomePageVO;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.Navigate;

/**
 * 首页：今日数据、进行中的订单和调度、未读消息
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {

    @Inject
    HomePresenter mPresenter;

    /**
     * Set in onCreateView from fragment_home; all are null before it runs, and showHomePage writes
     * into them.
     */
    TextView mTvOrderCount;
    TextView mTvOrderIncome;
    TextView mTvOnlineTime;

    View mLayoutOrder;
    TextView mTvOrderType;
    TextView mTvOrderTime;
    TextView mTvOrderStatus;
    TextView mTvOrderStart;
    TextView mTvOrderEnd;

    RecyclerView mRvMessage;
    TextView mTvMessageEmpty;

    /**
     * Holds the unread messages, with mTvMessageEmpty registered as its empty layout.
     */
    HomeAdapter mAdapter;

    /**
     * The order shown in the order card, null when there is none.
     */
    OrderVO mOrderVO;

    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing and the dialog's click
     * listener can close it.
     */
    OfflineHomeDialog mOfflineDialog;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Before onCreateView, which already uses mPresenter.
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home, container, false);

        mTvOrderCount = mView.findViewById(R.id.tv_order_count);
        mTvOrderIncome = mView.findViewById(R.id.tv_order_income);
        mTvOnlineTime = mView.findViewById(R.id.tv_online_time);

        mLayoutOrder = mView.findViewById(R.id.layout_order);
        mTvOrderType = mView.findViewById(R.id.tv_order_type);
        mTvOrderTime = mView.findViewById(R.id.tv_order_time);
        mTvOrderStatus = mView.findViewById(R.id.tv_order_status);
        mTvOrderStart = mView.findViewById(R.id.tv_order_start);
        mTvOrderEnd = mView.findViewById(R.id.tv_order_end);

        mRvMessage = mView.findViewById(R.id.rv_message);
        mTvMessageEmpty = mView.findViewById(R.id.tv_message_empty);

        mAdapter = new HomeAdapter(getContext());
        mAdapter.addEmptyLayout(mTvMessageEmpty);
        // The tap first starts readMessage (the presenter then reloads the list) and opens the
        // message's target at once, without waiting for that request.
        mAdapter.setOnItemClickListener((position, view, entity) -> {
            if (isBtnBuffering()) {
                return;
            }
            mPresenter.readMessage(entity);
            dealwithMessageAction(entity);
        });
        mRvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMessage.setNestedScrollingEnabled(false);
        mRvMessage.setAdapter(mAdapter);

        mLayoutOrder.setOnClickListener(v -> {
            if (isBtnBuffering() || mOrderVO == null) {
                return;
            }
            // The card may be stale, so the order is fetched again before it is opened.
            mPresenter.reqOrderDetail(mOrderVO.uuid);
        });
        mView.findViewById(R.id.tv_message_more).setOnClickListener(v -> {
            if (isBtnBuffering()) {
                return;
            }
            Navigate.openMessage(getContext());
        });

        // Also sets mOrderVO from that VO, so the card's click listener sees a consistent value
        // before the first reply.
        showHomePage(HomePageVO.createFrom(null));
        // Registers for events; onDestroyView makes the matching onDestory call.
        mPresenter.onCreate();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks again for the page, the messages and the offline check (see
        // HomePresenter.subscribe).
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
        // A dialog still on screen is dismissed; the field is cleared either way, so the
        // listener's null check stops any late click.
        if (mOfflineDialog != null && mOfflineDialog.isShowing()) {
            mOfflineDialog.dismiss();
        }
        mOfflineDialog = null;
        mPresenter.onDestory();
    }

    @Override
    public void showHomePage(HomePageVO vo) {
        // A null order count shows as 0.
        mTvOrderCount.setText(String.valueOf(vo.orderCount == null ? 0 : vo.orderCount));
        mTvOrderIncome.setText(vo.getStrOrderIncome());
        String onlineTime = vo.getStrOnlineTime();
        // An empty online time falls back to home_online_time_none.
        mTvOnlineTime.setText(TextUtils.isEmpty(onlineTime)
                ? getString(R.string.home_online_time_none) : onlineTime);

        List<OrderVO> orders = vo.getList();
        // Only the first order is shown. An empty list hides the card and leaves mOrderVO null,
        // which the card's click listener checks.
        mOrderVO = orders.isEmpty() ? null : orders.get(0);
        if (mOrderVO == null) {
            gone(mLayoutOrder);
            return;
        }
        visible(mLayoutOrder);
        // typeTime 2 shows as an appointment; any other value, including null, shows as realtime.
        mTvOrderType.setText(mOrderVO.typeTime != null && mOrderVO.typeTime == 2
                ? R.string.home_order_appoint : R.string.home_order_realtime);
        mTvOrderTime.setText(mOrderVO.getStrDepartTime());
        mTvOrderStatus.setText(getOrderStatus(mOrderVO));
        mTvOrderStart.setText(mOrderVO.getOriginAddress());
        mTvOrderEnd.setText(mOrderVO.getDestAddress());
    }

    /**
     * Main status 30 is waiting for payment; otherwise the sub status tells the service step.
     */
    private String getOrderStatus(OrderVO vo) {
        if (vo.mainStatus != null && vo.mainStatus == 30) {
            return getString(R.string.home_order_status_unpaid);
        }
        // Without a sub status the text is empty, and codes other than the five below also give
        // empty text. Example: mainStatus 20 with subStatus 20300 gives
        // home_order_status_arrive_start, while mainStatus 30 gives unpaid whatever the sub status
        // is.
        if (vo.subStatus == null) {
            return "";
        }
        switch (vo.subStatus) {
            case 20100:
                return getString(R.string.home_order_status_wait);
            case 20200:
                return getString(R.string.home_order_status_pick_up);
            case 20300:
                return getString(R.string.home_order_status_arrive_start);
            case 20400:
                return getString(R.string.home_order_status_geton);
            case 20500:
                return getString(R.string.home_order_status_arrive_end);
            default:
                return "";
        }
    }

    @Override
    public void showDispatch(DispatchVO vo) {
        // The VO is not passed on; DispatchActivity is started with only the context.
        DispatchActivity.actionStart(getContext());
    }

    @Override
    public void showMessages(List<AndaMessageEntity> list) {
        // The whole list is replaced on every reply.
        mAdapter.setAll(list);
    }

    /**
     * tv1 downloads now, tv2 reminds again in a day, tv3 never reminds again.
     */
    @Override
    public void showOfflineNotice(String city) {
        // No dialog appears when the fragment is detached. The presenter has already set
        // mOfflineNoticeShown, so it will not offer the notice again while it lives.
        if (getContext() == null) {
            return;
        }
        // The listener closes the dialog on any click, then hands the chosen action to the
        // presenter. The city captured here is the one that gets downloaded.
        mOfflineDialog = new OfflineHomeDialog(getContext(), city, v -> {
            if (mOfflineDialog != null) {
                mOfflineDialog.dismiss();
            }
            switch (v.getId()) {
                case R.id.tv1:
                    mPresenter.downloadOffline(city);
                    break;
                case R.id.tv2:
                    mPresenter.remindOfflineLater();
                    break;
                case R.id.tv3:
                    mPresenter.notRemindOffline();
                    break;
                default:
            }
        });
        mOfflineDialog.show();
    }

    /**
     * An order uuid wins over a link, which wins over the type; type 2 is a feedback reply and
     * type 5 a bill change.
     */
    private void dealwithMessageAction(AndaMessageEntity entity) {
        // Example: a message with both an order uuid and a link opens the order. One with neither
        // and type 3 does nothing.
        if (!TextUtils.isEmpty(entity.getOrderUuid())) {
            mPresenter.reqOrderDetail(entity.getOrderUuid());
        } else if (!TextUtils.isEmpty(entity.getLinkUrl())) {
            WebActivity.actionStart(getContext(), entity.getLinkUrl(), entity.getTitle());
        } else if (entity.getType() != null) {
            switch (entity.getType()) {
                case 2:
                    Navigate.openFeedback(getContext());
                    break;
                case 5:
                    Navigate.openBill(getContext());
                    break;
                default:
            }
        }
    }

    @Override
    public void openOrderByStatus(OrderVO vo) {
        // Called by HomePresenter after reqOrderDetail succeeds, for both order-card and message
        // taps.
        Navigate.openOrderByStatus(getContext(), vo);
    }
}
