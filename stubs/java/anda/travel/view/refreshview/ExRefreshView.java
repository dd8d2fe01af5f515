/* Stand-in for the maker's base library (anda.travel.view.refreshview), which no registry serves:
   pull-to-refresh around a RecyclerView built in code, with load-more when the list is scrolled to
   its end. */
package anda.travel.view.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExRefreshView extends SwipeRefreshLayout {

    private final RecyclerView mRecyclerView;
    private RefreshAdapter<?> mAdapter;
    private RefreshViewListener mListener;
    private boolean mLoadingMore;
    private boolean mNoMoreData;
    private boolean mHideLoadMoreText;

    /** New data in the adapter ends a pending load-more. */
    private final RecyclerView.AdapterDataObserver mDataObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (mLoadingMore) {
                        mLoadingMore = false;
                        updateAdapterState();
                    }
                }
            };

    public ExRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            mNoMoreData = false;
            updateAdapterState();
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RefreshAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(mDataObserver);
        adapter.setHideLoadMoreText(mHideLoadMoreText);
        updateAdapterState();
    }

    public void setRefreshListener(RefreshViewListener listener) {
        mListener = listener;
    }

    /** Call with false when a load-more request has finished. */
    public void setLoadingMore(boolean loadingMore) {
        mLoadingMore = loadingMore;
        updateAdapterState();
    }

    /** While true, scrolling to the end asks for no more pages; a pull-to-refresh clears it. */
    public void hasNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mLoadingMore = false;
        updateAdapterState();
    }

    public void setHideLoadMoreText(boolean hide) {
        mHideLoadMoreText = hide;
        if (mAdapter != null) {
            mAdapter.setHideLoadMoreText(hide);
        }
    }

    private void loadMore() {
        if (mLoadingMore || mNoMoreData || isRefreshing() || mListener == null) {
            return;
        }
        mLoadingMore = true;
        updateAdapterState();
        mListener.onLoadMore();
    }

    private void updateAdapterState() {
        if (mAdapter != null) {
            mAdapter.setLoadState(mLoadingMore, mNoMoreData);
        }
    }
}
