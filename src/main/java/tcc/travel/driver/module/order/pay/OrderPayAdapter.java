/*
 * Shows each pay type in an item_pay_type row, picking the label and icon from the pay type's
 * text.
 */
package tcc.travel.driver.module.order.pay;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.PayTypeEntity;

/**
 * 支付方式列表适配器
 */
public class OrderPayAdapter extends SuperAdapter<PayTypeEntity> {

    public OrderPayAdapter(Context context) {
        // Starts with an empty list; rows appear once setAll supplies data.
        super(context, new ArrayList<PayTypeEntity>(), R.layout.item_pay_type);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PayTypeEntity item) {
        String type = item.getPayType();
        int iconResId;
        // The checks run in order. A type containing 余额 gets the balance label and icon. Otherwise
        // a type containing 微信 gets the WeChat ones. Any other type, including unknown ones, gets
        // the Alipay label and icon. The pay type must be non-null, because contains is called
        // without a guard.
        if (type.contains("余额")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_balance);
            iconResId = R.drawable.zhifu_icon_yuer;
        } else if (type.contains("微信")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_wechat);
            iconResId = R.drawable.zhifu_icon_weixin;
        } else {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_alipay);
            iconResId = R.drawable.zhifu_icon_zhifubao;
        }
        holder.setImageResource(R.id.img_item, iconResId);
    }
}
