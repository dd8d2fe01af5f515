/* Stand-in for the maker's base library (anda.travel.adapter), which no registry serves: a
   RecyclerView adapter over a list, one item layout, optional header and footer views, an empty
   view, and row or child-view click listeners. */
package anda.travel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import anda.travel.adapter.internal.SuperViewHolder;

public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    /** Item rows use view type 0; headers and footers use types counted up from these. */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final Context mContext;
    private final int mLayoutResId;
    protected List<T> mList;

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private View mEmptyView;
    private OnClickListener<T> mItemClickListener;
    private final SparseArray<OnClickListener<T>> mChildClickListeners = new SparseArray<>();

    public SuperAdapter(Context context, List<T> list, int layoutResId) {
        mContext = context;
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutResId = layoutResId;
    }

    /**
     * viewType is the item's view type (0); layoutPosition is its index in the data list.
     */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getList() {
        return mList;
    }

    /** Replaces the data with a copy of the given list; null leaves it empty. */
    public void setAll(List<T> list) {
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        mList.clear();
        mList.addAll(copy);
        onDataChanged();
    }

    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        onDataChanged();
    }

    public void clear() {
        mList.clear();
        onDataChanged();
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        notifyDataSetChanged();
    }

    /** The view is shown while the data list is empty and hidden otherwise. */
    public void addEmptyLayout(View view) {
        mEmptyView = view;
        updateEmptyView();
    }

    public void setOnItemClickListener(OnClickListener<T> listener) {
        mItemClickListener = listener;
        notifyDataSetChanged();
    }

    /** Listens to clicks on the child view with this id in every row. */
    public void setOnClickListener(int viewId, OnClickListener<T> listener) {
        mChildClickListeners.put(viewId, listener);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mList.size() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER + position;
        }
        int dataPosition = position - mHeaders.size();
        if (dataPosition < mList.size()) {
            return 0;
        }
        return TYPE_FOOTER + dataPosition - mList.size();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaders.size()) {
            return new SuperViewHolder(mHeaders.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooters.size()) {
            return new SuperViewHolder(mFooters.get(viewType - TYPE_FOOTER));
        }
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int dataPosition = position - mHeaders.size();
        if (dataPosition < 0 || dataPosition >= mList.size()) {
            return;
        }
        int viewType = holder.getItemViewType();
        onBind(holder, viewType, dataPosition, mList.get(dataPosition));

        if (mItemClickListener != null) {
            OnClickListener<T> listener = mItemClickListener;
            holder.itemView.setOnClickListener(v -> dispatchClick(listener, holder, v));
        }
        for (int i = 0; i < mChildClickListeners.size(); i++) {
            View child = holder.getView(mChildClickListeners.keyAt(i));
            if (child != null) {
                OnClickListener<T> listener = mChildClickListeners.valueAt(i);
                child.setOnClickListener(v -> dispatchClick(listener, holder, v));
            }
        }
    }

    private void dispatchClick(OnClickListener<T> listener, SuperViewHolder holder, View view) {
        int dataPosition = holder.getAdapterPosition() - mHeaders.size();
        if (dataPosition >= 0 && dataPosition < mList.size()) {
            listener.onClick(dataPosition, view, mList.get(dataPosition));
        }
    }

    private void onDataChanged() {
        notifyDataSetChanged();
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
