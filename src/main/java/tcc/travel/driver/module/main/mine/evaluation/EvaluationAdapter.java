/*
 * Lists comment entities with the item_passengers_evaluation row layout, starting from an empty
 * list. Each row shows only the comment's content, passed through TypeUtil.getValue and then set
 * on tv_content.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.AndaCommentEntity;

public class EvaluationAdapter extends SuperAdapter<AndaCommentEntity> {

    public EvaluationAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_passengers_evaluation);
    }

    @Override
    public void onBind(final SuperViewHolder holder, int viewType, final int layoutPosition, final AndaCommentEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.getValue(item.content));
    }
}
