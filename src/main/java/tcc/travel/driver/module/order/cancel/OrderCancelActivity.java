/*
 * Cancels an order. onCreate injects the presenter, finds the views, reads the sub-status and
 * order uuid from the intent, and hands the uuid to the presenter. Each resume subscribes the
 * presenter, and the view methods showCancelReasons and showCancelDescription fill the list and
 * the header. submit builds one description from the chosen tag and the typed text, and sends it
 * with a reason type derived from the sub-status. cancelSuccess closes the screen.
 */
package tcc.travel.driver.module.order.cancel;

import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.module.order.cancel.dagger.DaggerOrderCancelComponent;
import tcc.travel.driver.module.order.cancel.dagger.OrderCancelModule;
import tcc.travel.driver.module.vo.CancelDesVO;

/**
 * 取消订单：选择原因标签或填写原因后提交。
 */
public class OrderCancelActivity extends BaseActivity implements OrderCancelContract.View {

    /** 取消原因类型：未出发时司机取消 */
    private static final int REASON_BEFORE_DEPART = 1;
    /** 取消原因类型：到达上车点后乘客未到 */
    private static final int REASON_AFTER_ARRIVE = 2;

    @Inject
    OrderCancelPresenter mPresenter;

    HeadView mHeadView;
    TextView mTvDescription;
    RecyclerView mRecyclerView;
    EditText mEtContent;
    TextView mTvSubmit;

    OrderCancelAdapter mAdapter;
    /**
     * Null when the extra is missing or is not an Integer; in submit, null picks the
     * before-departure reason.
     */
    Integer mSubStatus;

    /**
     * @param subStatus the order's sub-status when the driver chose to cancel (20100 or 20300)
     */
    public static void actionStart(Context context, String orderUuid, Integer subStatus) {
        Intent intent = new Intent(context, OrderCancelActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("SUB_STATUS", subStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        DaggerOrderCancelComponent.builder()
                .appComponent(getAppComponent())
                .orderCancelModule(new OrderCancelModule(this))
                .build()
                .inject(this);

        mHeadView = findViewById(R.id.head_view);
        mTvDescription = findViewById(R.id.tv_description);
        mRecyclerView = findViewById(R.id.recycler_view);
        mEtContent = findViewById(R.id.et_content);
        mTvSubmit = findViewById(R.id.tv_submit);

        // actionStart's Integer matches the Serializable overload of putExtra, so it is read back
        // with getSerializableExtra. The instanceof check turns a missing extra into null.
        Object subStatus = getIntent().getSerializableExtra("SUB_STATUS");
        mSubStatus = subStatus instanceof Integer ? (Integer) subStatus : null;

        mAdapter = new OrderCancelAdapter(this, R.layout.item_order_cancel);
        // Tapping a reason only marks it in the adapter; nothing is sent until submit runs.
        mAdapter.setOnItemClickListener((position, view, item) -> mAdapter.select(position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mTvSubmit.setOnClickListener(v -> submit());

        // The uuid is set before onResume calls subscribe.
        mPresenter.setOrderUuid(getIntent().getStringExtra("ORDER_UUID"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    /**
     * The chosen tag and the typed text are sent together; at least one of them is needed.
     */
    private void submit() {
        if (isBtnBuffering()) {
            return;
        }
        String tag = mAdapter.getContent();
        String text = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(tag) && TextUtils.isEmpty(text)) {
            toast(R.string.order_cancel_empty);
            return;
        }
        String description;
        if (TextUtils.isEmpty(tag)) {
            description = text;
        } else if (TextUtils.isEmpty(text)) {
            description = tag;
        } else {
            // The two parts are joined with a full-width comma, so tag "A" and text "b" give
            // "A，b". Text made only of whitespace counts as empty after trim.
            description = tag + "，" + text;
        }
        // Only sub-status 20300 gives REASON_AFTER_ARRIVE; 20100, any other value, or null gives
        // REASON_BEFORE_DEPART.
        int reason = mSubStatus != null && mSubStatus == 20300 ? REASON_AFTER_ARRIVE : REASON_BEFORE_DEPART;
        mPresenter.reqCancelOrder(reason, description);
    }

    @Override
    public void showCancelReasons(List<CancelReasonEntity> list) {
        mAdapter.setAll(list);
    }

    @Override
    public void showCancelDescription(CancelDesVO vo) {
        // The header is hidden when the object is missing or its description is empty, even if
        // details is set.
        if (vo == null || TextUtils.isEmpty(vo.description)) {
            mTvDescription.setVisibility(View.GONE);
            return;
        }
        mTvDescription.setVisibility(View.VISIBLE);
        // details goes on a second line, and only when it is present.
        mTvDescription.setText(TextUtils.isEmpty(vo.details) ? vo.description
                : vo.description + "\n" + vo.details);
    }

    @Override
    public void cancelSuccess() {
        toast(R.string.order_cancel_success);
        finish();
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finish has been called, for example after
        // cancelSuccess.
        return !isFinishing();
    }
}
