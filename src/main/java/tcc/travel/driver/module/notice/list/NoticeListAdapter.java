/*
 * Lists notices in the item_notice layout, binding each NoticeEntity as its creation time
 * formatted to the minute and its title.
 */
package tcc.travel.driver.module.notice.list;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.util.TimeUtils;

public class NoticeListAdapter extends SuperAdapter<NoticeEntity> {

    public NoticeListAdapter(Context context) {
        // The adapter starts with an empty list, so nothing shows until data is supplied.
        super(context, new ArrayList(), R.layout.item_notice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, NoticeEntity item) {
        // The pattern yields year-month-day and a 24-hour time to the minute. How createTime is
        // read is left to TimeUtils.formatTime.
        holder.setText(R.id.tv_time,
                TimeUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
