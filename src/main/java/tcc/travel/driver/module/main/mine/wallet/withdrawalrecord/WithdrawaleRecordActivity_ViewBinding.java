/*
 * Connects the activity's ex_refresh_view field to the view with that id in the given source, and
 * clears the field again on unbind.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class WithdrawaleRecordActivity_ViewBinding<T extends WithdrawaleRecordActivity> implements Unbinder {
  protected T target;

  public WithdrawaleRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ex_refresh_view = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'ex_refresh_view'", ExRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null below after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ex_refresh_view = null;

    this.target = null;
  }
}
