/*
 * Fills each row of the fare item list. The adapter starts with an empty ArrayList, and
 * PriceDetailActivity replaces the data through setAll. Each row binds the item's name to tv_tag
 * and its formatted cost to tv_value.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.OrderCostItemEntity;

public class PriceDetailAdapter extends SuperAdapter<OrderCostItemEntity> {

    public PriceDetailAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<>(), layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OrderCostItemEntity item) {

        holder.setText(R.id.tv_tag, TypeUtil.getValue(item.item))
                .setText(R.id.tv_value, NumberUtil.getFormatValue(item.cost, true));
    }
}
