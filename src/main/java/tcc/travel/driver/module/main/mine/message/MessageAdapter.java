/*
 * Fills each message row with a formatted push time, a title and the content text; the adapter
 * starts from an empty list.
 */
package tcc.travel.driver.module.main.mine.message;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.AndaMessageEntity;

/*
 * 消息adapter
 */

public class MessageAdapter extends RefreshAdapter<AndaMessageEntity> {

    public MessageAdapter(Context context) {
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,
                       AndaMessageEntity entity) {

        // A null, zero or negative push time shows as blank. Any other value is read as epoch
        // milliseconds and formatted as year/month/day hour:minute.
        String pushTime = (entity.getPushTime() == null || entity.getPushTime() <= 0) ? "" :
                DateUtil.formatDate(new Date(entity.getPushTime()), "yyyy/MM/dd HH:mm");
        // An empty or null title falls back to the message's type string, passed through
        // TypeUtil.getValue.
        String title = TextUtils.isEmpty(entity.getTitle()) ? TypeUtil.getValue(entity.getTypeStr())
                : entity.getTitle();
        holder.setText(R.id.tv_date, pushTime)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, TypeUtil.getValue(entity.getContent()));
    }
}
