/* Stand-in for the maker's base library (anda.travel.view.refreshview), which no registry serves:
   a SuperAdapter whose last row is a load-more text that ExRefreshView updates. */
package anda.travel.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import anda.travel.adapter.SuperAdapter;

public abstract class RefreshAdapter<T> extends SuperAdapter<T> {

    private final TextView mLoadMoreView;
    private boolean mHideLoadMoreText;

    public RefreshAdapter(Context context, List<T> list, int layoutResId) {
        super(context, list, layoutResId);
        mLoadMoreView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mLoadMoreView.setPadding(padding, padding, padding, padding);
        mLoadMoreView.setGravity(Gravity.CENTER);
        mLoadMoreView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addFooterView(mLoadMoreView);
        setLoadState(false, false);
    }

    void setHideLoadMoreText(boolean hide) {
        mHideLoadMoreText = hide;
        mLoadMoreView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    void setLoadState(boolean loading, boolean noMoreData) {
        if (noMoreData) {
            mLoadMoreView.setText("没有更多数据了");
        } else if (loading) {
            mLoadMoreView.setText("正在加载…");
        } else {
            mLoadMoreView.setText("上拉加载更多");
        }
        mLoadMoreView.setVisibility(mHideLoadMoreText ? View.GONE : View.VISIBLE);
    }
}
