/*
 * Turns OrderBtnVO items into rows of item_anda_order_detail, starting from an empty list. Each
 * row shows the item's content and disables its text when isDisable is set.
 */
package tcc.travel.driver.module.order.detail;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.OrderBtnVO;

public class AndaOrderAdapter extends SuperAdapter<OrderBtnVO> {

    public AndaOrderAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_anda_order_detail);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OrderBtnVO item) {
        // Hiding the divider only at position 0 puts separators between rows, so three items show
        // two dividers.
        holder.setVisibility(R.id.line, position == 0 ? View.GONE : View.VISIBLE);
        TextView tvAction = (TextView) holder.getView(R.id.tv);
        tvAction.setText(TypeUtil.getValue(item.content));
        tvAction.setEnabled(!item.isDisable);
    }

}
