/*
 * Shows the reasons for complaining about one order and lets the driver pick one and submit it.
 * After that the screen switches to a read-only view of the complaint and its status. onCreate
 * builds the injection graph with this activity as the view, passes the order id from the launch
 * intent to the presenter, and sets up a list with a header label and a footer holding the submit
 * button and result fields. The presenter is subscribed in onResume and unsubscribed in onStop,
 * and it calls back showComplainMsg, complainSuccess or complained. Once a complaint exists,
 * mIsComplainSuccess blocks further selection and stops the reason list from being reloaded.
 */
package tcc.travel.driver.module.order.complain;

import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.ComplainEntity;
import tcc.travel.driver.module.order.complain.dagger.DaggerOrderComplainComponent;
import tcc.travel.driver.module.order.complain.dagger.OrderComplainModule;

public class OrderComplainActivity extends BaseActivity implements OrderComplainContract.View {

    @Inject OrderComplainPresenter mPresenter;

    @BindView(R.id.head_view)  HeadView mHeadView;
    @BindView(R.id.recycler_view)  RecyclerView mRecyclerView;

    ViewHolder mHolder;
    TextView mTvTag;
    OrderComplainAdapter mAdapter;

    /**
     * Set to true by setComplainDisplay and never reset in this class. While it is true, row
     * clicks and newly delivered reason lists are ignored.
     */
    boolean mIsComplainSuccess;

    /**
     * The order id travels under the "ORDER_UUID" extra, which onCreate reads back and hands to
     * the presenter.
     */
    public static void actionStart(Context context, String orderUuid) {
        Intent intent = new Intent(context, OrderComplainActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complain);
        ButterKnife.bind(this);

        // Injection must happen before mPresenter is used below. The module passes this activity
        // into the graph as the view.
        DaggerOrderComplainComponent.builder()
                .appComponent(getAppComponent())
                .orderComplainModule(new OrderComplainModule(this))
                .build().inject(this);

        mPresenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter  = new OrderComplainAdapter(this, R.layout.item_order_complain);

        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_tv_view, mRecyclerView, false);
        mTvTag = (TextView) headerView.findViewById(R.id.tv_tag);
        mTvTag.setText(R.string.order_complain_reason);

        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_btn_view, mRecyclerView, false);
        mHolder = new ViewHolder(footerView);
        // On submit, the presenter receives the selected reason's tagName. If no row is selected
        // it receives an empty string, which is what getContent returns in that case.
        mHolder.mTvSubmit.findViewById(R.id.tv_submit).setOnClickListener(view ->
                mPresenter.submitComplain(mAdapter.getContent())
        );
        mAdapter.addHeaderView(headerView);
        mAdapter.addFooterView(footerView);
        mRecyclerView.setAdapter(mAdapter);

        // Ignores taps once a complaint exists; otherwise it stores the tapped index as the
        // adapter's selection and redraws the list.
        mAdapter.setOnClickListener(R.id.layout, (index, holder, result) -> {
            if (mIsComplainSuccess)  return;
            mAdapter.select(index);
        });

        mPresenter.onCreate();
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
    public void showComplainMsg(List<ComplainEntity> list) {
        if (mIsComplainSuccess)  return;

        mAdapter.setAll(list);  //  投诉列表
    }

    @Override
    public void complainSuccess(String tagId, String tagName) {
        toast("提交成功");
        // Clears the selection before the list is replaced by the single submitted reason. That
        // way no row in the new list is compared against the old index.
        mAdapter.resetIndex();   // 重置

        setComplainDisplay(tagName, getResources().getString(R.string.order_complain_dealing), true); // 处理中

    }

    @Override
    public void complained(String tagId, String tagName, String result, boolean isDealing) {
        setComplainDisplay(tagName, result, isDealing);
    }

    /**
     * Replaces the list with one row holding tagName, hides the submit button and shows the result
     * fields. For example, when isDealing is true it shows the order_complain_ing label and the
     * dealing text, ignoring result. When isDealing is false it shows the order_complain_result
     * label and result passed through TypeUtil.getValue.
     */
    private void setComplainDisplay(String tagName, String result, boolean isDealing) {
        mIsComplainSuccess = true;  // 已经投诉
        mTvTag.setText(R.string.order_complain_yours); // 您的投诉
        mAdapter.setAll(getSelectList(tagName));  // 显示当前选中的理由

        mHolder.mTvSubmit.setVisibility(View.GONE);
        visible(mHolder.mTvResultTag, mHolder.mTvResult);

        mHolder.mTvResultTag.setText(isDealing ? R.string.order_complain_ing : R.string.order_complain_result);
        mHolder.mTvResult.setText(isDealing ? getResources().getString(R.string.order_complain_dealing) : TypeUtil.getValue(result));
    }


    private List<ComplainEntity> getSelectList(String tagName) {
        List<ComplainEntity> list = new ArrayList<>();
        list.add(new ComplainEntity(tagName));
        return list;
    }


    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Holds the footer's views. The constructor binds them from the inflated footer, so all three
     * fields are set as soon as the holder exists.
     */
    static class ViewHolder {

        @BindView(R.id.tv_submit)
        TextView mTvSubmit;

        @BindView(R.id.tv_result_tag)
        TextView mTvResultTag;

        @BindView(R.id.tv_result)
        TextView mTvResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
