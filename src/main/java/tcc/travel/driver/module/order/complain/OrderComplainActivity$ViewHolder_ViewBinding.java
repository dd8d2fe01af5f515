/*
 * Binds the three result-footer text views of OrderComplainActivity.ViewHolder from a source view
 * by id. Binding fails if any of them is missing or is not a TextView. unbind nulls those fields
 * and drops the target.
 */
package tcc.travel.driver.module.order.complain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class OrderComplainActivity$ViewHolder_ViewBinding<T extends OrderComplainActivity.ViewHolder> implements Unbinder {
  protected T target;

  public OrderComplainActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvResultTag = Utils.findRequiredViewAsType(source, R.id.tv_result_tag, "field 'mTvResultTag'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks that unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSubmit = null;
    target.mTvResultTag = null;
    target.mTvResult = null;

    this.target = null;
  }
}
