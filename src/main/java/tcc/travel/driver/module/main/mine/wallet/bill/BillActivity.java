/*
 * Shows a paged list of bill records for one month or week, filtered to all, income or spending,
 * with the period's total above the list. Tab changes, date-table callbacks, pull-to-refresh and
 * scroll load-more each update the shared fields nowPage, dateType, start, end and type, then call
 * the presenter's reqBills. The answer comes back through showBills. That method adjusts the page
 * counter, stops both refresh indicators, sets the total, and either replaces or appends the
 * adapter's rows depending on MODE.
 */
package tcc.travel.driver.module.main.mine.wallet.bill;

import anda.travel.utils.NumberUtil;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.wallet.bill.dagger.BillModule;
import tcc.travel.driver.module.main.mine.wallet.bill.dagger.DaggerBillComponent;
import tcc.travel.driver.module.vo.BillVO;
import tcc.travel.driver.widget.SwitchTable;
import tcc.travel.driver.widget.XScrollView;

public class BillActivity extends BaseActivity implements BillContract.View, SwitchTable.DateListener, XScrollView.XScrollViewListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    BillPresenter mPresenter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.scroll_view)
    XScrollView scroll_view;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.switch_table)
    SwitchTable switch_table;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    LinearLayoutManager linearLayoutManager;
    BillRecordAdapter adapter;

    /**
     * These values are sent to reqBills as its type argument, so the presenter learns whether
     * start and end describe a month or a week.
     */
    final int MONTH = 1;
    final int WEEK = 2;
    /**
     * Sent as the operate argument of reqBills; tab positions 0, 1 and 2 select these three values
     * in that order.
     */
    final String ALL = "0";
    final String INCOME = "1";
    final String SPENDING = "2";

	/**
	 * The page index is 1-based, and every new filter or period resets it to 1.
	 */
	int nowPage = 1;
    int dateType = MONTH;// 1月 2周
    /**
     * In month mode both hold the same month string taken from switch_table; in week mode they
     * hold the first and last day of the week.
     */
    String start,end;
    String type = ALL;
    /**
     * MODE tells showBills whether a response replaces the list (REFRESH) or is appended to it
     * (LOADMORE).
     */
    final int REFRESH=0,LOADMORE=1;
    int MODE = REFRESH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        // Binding must come first, because initView and the first request use the bound views.
        ButterKnife.bind(this);
        initView();

        // Injection has to finish before reqBills below, since mPresenter stays null until then;
        // BillModule receives this activity as the view.
        DaggerBillComponent.builder()
                .appComponent(Application.getAppComponent())
                .billModule(new BillModule(this))
                .build()
                .inject(this);

        start = switch_table.getMonth();
        end = start;
        mPresenter.reqBills(nowPage,dateType,start,end,type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    private void initView() {

        scroll_view.setXScrollViewListener(this);
        swipe_refresh_layout.setOnRefreshListener(this);

        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.all)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.income)));
        tab.addTab(tab.newTab().setText(getResources().getString(R.string.spending)));
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        type = ALL;
                        break;
                    case 1:
                        type = INCOME;
                        break;
                    case 2:
                        type = SPENDING;
                        break;
                }
                // The list is cleared here because MODE may still be LOADMORE from an earlier
                // scroll, and in that mode showBills would append the new filter's rows to the old
                // ones.
                adapter.clear();
                nowPage = 1;
                mPresenter.reqBills(nowPage,dateType,start,end,type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        switch_table.setDateListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new BillRecordAdapter(this);
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);

    }

    @OnClick({R.id.tv_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch:
                // The click is ignored while isBtnBuffering() reports true.
                if (isBtnBuffering()) {
                    return;
                }
                // The label always names the other mode. No request is made here; requests come
                // from onMonth and onWeek, which also set dateType again.
                if (dateType == MONTH) {
                    dateType = WEEK;
                    tv_switch.setText(getResources().getString(R.string.switch_month));
                    switch_table.switchMode(switch_table.WEEK);
                } else {
                    dateType = MONTH;
                    tv_switch.setText(getResources().getString(R.string.switch_week));
                    switch_table.switchMode(switch_table.MONTH);
                }
                break;
        }
    }

    @Override
    public void onMonth(TextView tv, String month) {
        // The list is cleared and the page reset for the same reason as in the tab listener, so
        // the new period's rows never mix with the old ones.
        adapter.clear();
        nowPage = 1;
        dateType = MONTH;
        start = month;
        end = start;
        mPresenter.reqBills(nowPage,dateType,start,end,type);
    }

    @Override
    public void onWeek(TextView tv, String weekStart, String weekEnd) {
        adapter.clear();
        nowPage = 1;
        dateType = WEEK;
        start = weekStart;
        end = weekEnd;
        mPresenter.reqBills(nowPage,dateType,start,end,type);
    }

    @Override
    public void onRefresh() {
        // Clearing is left to showBills: in REFRESH mode it empties the adapter only when the
        // response has rows.
        MODE = REFRESH;
        nowPage = 1;
		mPresenter.reqBills(nowPage,dateType,start,end,type);
    }

    @Override
    public void onLoadMore() {
        MODE=LOADMORE;
        // The page is advanced before the request is sent, and showBills may step it back.
        nowPage++;
        mPresenter.reqBills(nowPage,dateType,start,end,type);
    }

    @Override
    public void showBills(BillVO vo) {

        // A response is dropped when the number of rows already shown, modulo 10, equals its size.
        // For example, with 10 rows shown and an empty page returned, 10 % 10 = 0 equals 0, so
        // nowPage goes back one step and the list is left unchanged.
        if(vo.bills!=null&&adapter.getList().size()%10==vo.bills.size()){
            nowPage--;
            vo.bills.clear();
        }
        // A non-empty page of fewer than 10 rows also steps nowPage back, so the next load-more
        // asks for the same page again.
        if(vo.bills!=null&&vo.bills.size()>0&&vo.bills.size()<10){
            nowPage--;
        }
        hideLoadingView();
       	// Both the pull-to-refresh spinner and the scroll view's load-more footer are stopped on
       	// every response.
       	swipe_refresh_layout.setRefreshing(false);
        scroll_view.stopLoadMore();

        String total = NumberUtil.getFormatValue(vo.total,true);
        switch_table.getTitleView().setText(total);
        // An empty or null bill list falls through to the no-more hint instead of touching the
        // adapter.
        if(vo.bills!=null&&vo.bills.size()>0){
            if(MODE==REFRESH){
                adapter.clear();
            }
            adapter.addAll(vo.bills);
        }else {
            scroll_view.showNoMoreHint();
        }

    }

    @Override
    public boolean isActive() {
        return false;
    }
}
