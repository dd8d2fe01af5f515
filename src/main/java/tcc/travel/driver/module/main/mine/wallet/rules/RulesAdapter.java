/*
 * Lists withdrawal rules as expandable text rows, with at most one row open at a time.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;
import tcc.travel.driver.widget.ScalingTextView;

public class RulesAdapter extends SuperAdapter<WithdrawRuleEntity> {
    /**
     * Position of the expanded row. The value -1 matches no position, so every row starts closed.
     */
    private int openIndex = -1;
    public RulesAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_rules);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, WithdrawRuleEntity item) {
        ScalingTextView scalingTextView = (ScalingTextView) holder.getView(R.id.stv);
        scalingTextView.setTitle(TypeUtil.getValue(item.getTitle()));
        scalingTextView.setContent(TypeUtil.getValue(item.getContent()));

        // Each bind sets the row open or closed explicitly, because a recycled view keeps the
        // state of the row it last showed.
        if (openIndex == position) {
            scalingTextView.open();
        } else {
            scalingTextView.close();
        }

        scalingTextView.setOnClickListener(new ScalingTextView.OnClickListener() {
            @Override
            public void onClick() {
                // For example, clicking row 2 sets openIndex to 2 and rebinds every row, so a row
                // that was open before now closes.
                openIndex = position;
                notifyDataSetChanged();
            }
        });
    }
}
