/*
 * Hosts the order list. Dagger injects the presenter in onAttach with this fragment as its view.
 * onCreateView binds the layout and wires the adapter and the refresh view to the presenter, and
 * onResume and onPause subscribe and unsubscribe it. The presenter then calls back into the view
 * methods at the bottom, which pass the call on to the adapter, the refresh view or the navigation
 * helper.
 */
package tcc.travel.driver.module.order.list;

import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.order.list.dagger.DaggerOrdreListComponent;
import tcc.travel.driver.module.order.list.dagger.OrderListModule;
import tcc.travel.driver.module.vo.OrderSummaryVO;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.Navigate;

/**
 * 订单列表：下拉刷新，滑到底部加载下一页，点击打开订单
 */
public class OrderListFragment extends BaseFragment implements OrderListContract.View {

    TextView mTvEmpty;
    ExRefreshView mRefresh;

    @Inject
    OrderListPresenter mPresenter;

    OrderListAdapter mAdapter;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onCreateView and onResume use mPresenter.
        DaggerOrdreListComponent.builder()
                .appComponent(getAppComponent())
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, mView);

        mRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderListAdapter(getContext(), R.layout.item_order_list);
        // mTvEmpty is handed to the adapter to show; this class never toggles it itself.
        mAdapter.addEmptyLayout(mTvEmpty);
        mAdapter.setOnItemClickListener((position, view, vo) -> {
            // Taps made while isBtnBuffering returns true are dropped, so a quick double tap sends
            // one detail request.
            if (isBtnBuffering()) {
                return;
            }
            // The tapped row is not opened directly: the order is fetched again by uuid, and the
            // presenter opens it by status when it arrives.
            mPresenter.reqOrderDetail(vo.uuid);
        });
        mRefresh.setAdapter(mAdapter);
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
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume subscribes again, and the presenter's subscribe reloads the first page each
        // time.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void setData(List<OrderSummaryVO> list) {
        // setAll replaces the rows with the first page; addAll below appends a later page.
        mAdapter.setAll(list);
    }

    @Override
    public void addData(List<OrderSummaryVO> list) {
        mAdapter.addAll(list);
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
    public void setNoMoreData(boolean noMoreData) {
        mRefresh.hasNoMoreData(noMoreData);
    }

    @Override
    public void openOrderByStatus(OrderVO vo) {
        Navigate.openOrderByStatus(getContext(), vo);
    }
}
