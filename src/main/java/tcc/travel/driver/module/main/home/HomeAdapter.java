/*
 * Shows message entities as item_home_list rows, starting from an empty list. Each row gets a
 * formatted push time, the type text and the content, passed through TypeUtil.getValue.
 */
package tcc.travel.driver.module.main.home;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.AndaMessageEntity;

public class HomeAdapter extends SuperAdapter<AndaMessageEntity> {

  public HomeAdapter(Context context) {
    super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_home_list);
  }

  @Override public void onBind(SuperViewHolder holder, int position, int viewType,
      AndaMessageEntity entity) {
    // A push time that is null, zero or negative leaves the time blank. Any positive millisecond
    // value is formatted as month/day hour:minute.
    holder.setText(R.id.tv_time, entity.getPushTime() != null && entity.getPushTime() > 0L
        ? DateUtil.formatDate(new Date(entity.getPushTime()), "MM/dd HH:mm")
        : "");
    holder.setText(R.id.tv_type, TypeUtil.getValue(entity.getTypeStr()));
    holder.setText(R.id.tv_content, TypeUtil.getValue(entity.getContent()));
  }
}
