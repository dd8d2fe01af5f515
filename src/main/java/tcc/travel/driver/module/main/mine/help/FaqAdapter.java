/*
 * Lists common questions, putting each ProblemEntity's title into the tv_title view of an item_faq
 * row.
 */
package tcc.travel.driver.module.main.mine.help;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;

import java.util.ArrayList;

import tcc.travel.driver.R;
import tcc.travel.driver.data.entity.ProblemEntity;

/**
 * 常见问题
 */
public class FaqAdapter extends SuperAdapter<ProblemEntity> {
  public FaqAdapter(Context context) {
    // Begins empty; HelpCenterActivity fills it through setAll when the FAQs arrive in showFAQs.
    super(context, new ArrayList<>(), R.layout.item_faq);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ProblemEntity item) {
    holder.setText(R.id.tv_title, item.getTitle());
  }
}
