/*
 * List adapter for complaint reasons that remembers one selected position and draws that row as
 * selected. mIndex is -1 when nothing is selected. getContent turns the selection into the reason
 * text that is sent on submit.
 */
package tcc.travel.driver.module.order.complain;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.ComplainEntity;

public class OrderComplainAdapter extends SuperAdapter<ComplainEntity> {

    private int mIndex = -1;

    public OrderComplainAdapter(Context context, int layoutId) {
        super(context, new ArrayList<>(), layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ComplainEntity result) {
        holder.setText(R.id.tv_content, TypeUtil.getValue(result.tagName));

        boolean selected = mIndex == layoutPosition;

        holder.getView(R.id.layout).setSelected(selected);
        holder.getView(R.id.tv_content).setSelected(selected);
        holder.setVisibility(R.id.iv_select, selected ? View.VISIBLE : View.GONE);
    }

    public void select(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Unlike select, this does not refresh the list. The caller must trigger a redraw, for example
     * through setAll.
     */
    public void resetIndex() {
        mIndex = -1;
    }

    /**
     * Returns an empty string when nothing is selected or the selected entry is null. For example,
     * mIndex 2 returns the tagName of the third list entry, passed through TypeUtil.getValue.
     */
    public String getContent() {
        if (mIndex >= 0) {
            ComplainEntity entity = mList.get(mIndex);
            if (entity != null)
                return TypeUtil.getValue(entity.tagName);
        }
        return "";
    }

}
