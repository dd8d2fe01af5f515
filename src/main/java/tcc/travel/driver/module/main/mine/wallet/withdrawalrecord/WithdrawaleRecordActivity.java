/*
 * Shows the driver's withdrawal history as a paged, pull-to-refresh list and opens a record's
 * detail on tap. onCreate binds views, builds the injection graph so mPresenter exists, wires the
 * list, then requests page 1. onRefresh and onLoadMore set MODE and nowPage before each request,
 * and showWithdrawaleRecord reads MODE when a result arrives to decide whether to replace the list
 * or append to it. A null or empty page marks the list as having no more data.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.OnClickListener;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.DaggerWithdrawaleRecordComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger.WithdrawaleRecordModule;
import tcc.travel.driver.module.vo.WithdrawaleRecordVO;
import tcc.travel.driver.util.Navigate;

public class WithdrawaleRecordActivity extends BaseActivity implements WithdrawaleRecordContract.View, RefreshViewListener {

    @Inject
    WithdrawaleRecordPresenter mPresenter;

    @BindView(R.id.ex_refresh_view)
    ExRefreshView ex_refresh_view;

    WithdrawalRecordAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Page of the latest request: it starts at 1, is reset to 1 on refresh and grows by one on
     * each load-more.
     */
    int nowPage = 1;

    final  int REFRESH = 0;
    final  int LOADMORE =1;

    int MODE = REFRESH;


    @Override
    public boolean isActive() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawale_record);
        ButterKnife.bind(this);

        // This must run before the first request below, or mPresenter is still null.
        DaggerWithdrawaleRecordComponent.builder()
                .appComponent(Application.getAppComponent())
                .withdrawaleRecordModule(new WithdrawaleRecordModule(this))
                .build()
                .inject(this);

        initView();
        mPresenter.reqWithdrawaleRecord(nowPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }


    private void initView() {
        ex_refresh_view.setRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ex_refresh_view.setLayoutManager(linearLayoutManager);

        adapter = new WithdrawalRecordAdapter(this);
        ex_refresh_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnClickListener<WithdrawaleRecordVO>() {
            @Override
            public void onClick(int viewType, View view, WithdrawaleRecordVO itemModel) {
                Navigate.openWithdrawaleDetail(WithdrawaleRecordActivity.this,itemModel.cashUuid);
            }
        });

    }

    @Override
    public void showWithdrawaleRecord(List<WithdrawaleRecordVO> vos) {
        // The refresh spinner stops for every result, empty or not.
        ex_refresh_view.setRefreshing(false);
        // A non-empty page replaces the list on refresh and is appended on load-more; for example,
        // ten items from page 3 go after those from pages 1 and 2.
        if (vos != null && vos.size() > 0) {
            if (MODE == REFRESH || MODE == LOADMORE) {
                if (MODE == REFRESH)
                    adapter.clear();
                adapter.addAll(vos);
            }
        } else {
            // A null or empty result is treated as the end of the data.
            ex_refresh_view.hasNoMoreData(true);
        }
    }


    @Override
    public void onRefresh() {
        MODE = REFRESH;
        nowPage = 1;
        mPresenter.reqWithdrawaleRecord(nowPage);
    }

    @Override
    public void onLoadMore() {
        MODE = LOADMORE;
        nowPage += 1;
        mPresenter.reqWithdrawaleRecord(nowPage);
    }
}
