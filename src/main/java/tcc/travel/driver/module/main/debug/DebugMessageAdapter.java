/*
 * Shows AndaMessageEntity rows in the item_debug_message layout. The adapter starts with an empty
 * list that callers replace with setAll or extend with addAll.
 */
package tcc.travel.driver.module.main.debug;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.AndaMessageEntity;

public class DebugMessageAdapter extends SuperAdapter<AndaMessageEntity> {

    public DebugMessageAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_debug_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AndaMessageEntity item) {
        // pushTime is read as epoch milliseconds and formatted as month, day and 24-hour time. The
        // type and content text both pass through TypeUtil.getValue before they are set.
        holder.setText(R.id.tv_time, DateUtil.formatDate(new Date(item.getPushTime()), "MM月dd日 HH:mm"))
                .setText(R.id.tv_type, TypeUtil.getValue(item.getTypeStr()))
                .setText(R.id.tv_content, TypeUtil.getValue(item.getContent()));
    }
}
