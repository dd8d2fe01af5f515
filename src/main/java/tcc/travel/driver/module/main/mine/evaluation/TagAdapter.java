/*
 * Shows a list of evaluation tags, binding each TagVO's title into the tv_title view of an
 * item_tag row.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.module.vo.TagVO;

/**
 * 评价标签
 */
public class TagAdapter extends SuperAdapter<TagVO> {
  public TagAdapter(Context context) {
    // Starts with an empty list, so nothing is shown until items are added to the adapter.
    super(context, new ArrayList<>(), R.layout.item_tag);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TagVO item) {
    holder.setText(R.id.tv_title, TypeUtil.getValue(item.title));
  }
}
