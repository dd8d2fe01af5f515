/*
 * Lists the driver's messages in a pull-to-refresh list and routes a tapped message to an order, a
 * web page, or the feedback or bill screen. onCreate binds views and injects the presenter through
 * the message component, then sets up the adapter and listeners before asking for the first page.
 * The presenter reports back through setData, addData and the two complete callbacks. The head
 * view's right text clears all messages after a confirm dialog, and the presenter is subscribed on
 * resume and unsubscribed on stop.
 */
package tcc.travel.driver.module.main.mine.message;

import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.module.main.mine.message.dagger.DaggerMessageComponent;
import tcc.travel.driver.module.main.mine.message.dagger.MessageModule;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.Navigate;

/*
 * 消息
 */
public class MessageActivity extends BaseActivity implements MessageContract.View {

    LinearLayoutManager linearLayoutManager;

    MessageAdapter mAdapter;

    @BindView(R.id.ex_refresh_view) ExRefreshView mRefresh;
    @BindView(R.id.head_view) HeadView mHeadView;
    @Inject MessagePresenter mPresenter;

    @BindView(R.id.tv_empty) TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        // Binding must come first, because mRefresh, mHeadView and mTvEmpty stay null until it
        // runs and everything below uses them.
        ButterKnife.bind(this);

        // Injection sets mPresenter, which the refresh listener and the reqRefresh call at the end
        // of onCreate both depend on.
        DaggerMessageComponent.builder()
            .appComponent(Application.getAppComponent())
            .messageModule(new MessageModule(this))
            .build()
            .inject(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefresh.setLayoutManager(linearLayoutManager);

        mAdapter = new MessageAdapter(this);
        mAdapter.setOnClickListener(R.id.layout_item, (position, holder, entity) -> {
            // isBtnBuffering gates rapid repeat taps; when it returns true the tap is dropped.
            if (isBtnBuffering()) {
                return;
            }
            dealwithMessageAction(entity);
        });
        mAdapter.addEmptyLayout(mTvEmpty);
        mRefresh.setAdapter(mAdapter);

        mHeadView.getRightTextView().setOnClickListener(v -> {
            if (isBtnBuffering()) {
                return;
            }
            // The clear dialog opens only when the list holds at least one message; with a null or
            // empty list the tap is ignored.
            if (mAdapter.getList() != null && !mAdapter.getList().isEmpty()) {
                showDialog();
            }
        });

        mRefresh.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                mPresenter.reqRefresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.reqMore();
            }
        });
        mRefresh.setHideLoadMoreText(true);
        // Loads the first page once at creation; later pages arrive through onLoadMore.
        mPresenter.reqRefresh();
    }

    public void showDialog() {
        String content = getResources().getString(R.string.confirm_clean_all);
        SweetAlertDialog sweetAlertDialog =
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog
                .setTitleText(content)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(dialog -> dialog.dismiss())
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    isBtnBuffering();
                    mPresenter.cleanMessages();
                })
                .show();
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
    public boolean isActive() {
        return false;
    }

    @Override
    public void setData(List<AndaMessageEntity> data) {
        mAdapter.setAll(data);
    }

    @Override
    public void addData(List<AndaMessageEntity> data) {
        mAdapter.addAll(data);
    }

    @Override
    public void onRefreshComplete() {
        mRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadComplete() {
        mRefresh.setLoadingMore(false);
    }

    @Override
    public void cleanSucc() {
        toast(getResources().getString(R.string.delete_success));
        mAdapter.setAll(null);
    }

    @Override
    public void cleanFail(int errCode, String msg) {
        toast(msg);
    }

    @Override
    public void dealwithMessageAction(AndaMessageEntity entity) {
        // The checks run in priority order: order uuid, then link, then type. A message that has
        // both an order uuid and a link opens the order details, not the page.
        if (!TextUtils.isEmpty(entity.getOrderUuid())) {
            mPresenter.reqOrderDetail(entity.getOrderUuid());
        } else if (!TextUtils.isEmpty(entity.getLinkUrl())) {
            WebActivity.actionStart(this, entity.getLinkUrl(), entity.getTitle());
        } else if (entity.getType() != null) {
            // Type 2 opens feedback and type 5 opens the bill screen. Any other type, or a null
            // type, does nothing.
            switch (entity.getType()) {
                case 2:
                    Navigate.openFeedback(this);
                    break;
                case 5:
                    Navigate.openBill(this);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void openOrderByStatus(OrderVO order) {
        // Opens the order screen that Navigate picks from the given order's status.
        Navigate.openOrderByStatus(this, order);
    }
}
