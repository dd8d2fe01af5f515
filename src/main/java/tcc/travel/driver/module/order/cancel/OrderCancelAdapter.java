/*
 * Shows cancel reasons as a single-choice list, with mIndex holding the chosen position or -1 for
 * none. select stores an index and redraws every row. onBind marks only the matching row's layout
 * and text as selected and shows its check icon. getContent returns the chosen reason's tag text,
 * or an empty string.
 */
package tcc.travel.driver.module.order.cancel;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.CancelReasonEntity;

public class OrderCancelAdapter extends SuperAdapter<CancelReasonEntity> {
    private int mIndex = -1;

    public OrderCancelAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<CancelReasonEntity>(), layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, CancelReasonEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.getValue(item.tagName));
        // After select(2), only position 2 shows iv_select, and every other row is GONE.
        boolean selected = mIndex==layoutPosition;
        holder.getView(R.id.layout).setSelected(selected);
        holder.getView(R.id.tv_content).setSelected(selected);
        holder.setVisibility(R.id.iv_select, selected?View.VISIBLE:View.GONE);
    }

    public void select(int index){
        this.mIndex=index;
        notifyDataSetChanged();
    }

    public String getContent(){
        // mIndex of -1 and a null entry both fall through to the empty string. An index past the
        // list size is not guarded.
        if(mIndex>=0){
            CancelReasonEntity entity = mList.get(mIndex);
            if (entity!=null) return TypeUtil.getValue(entity.tagName);
        }
        return "";
    }
}
