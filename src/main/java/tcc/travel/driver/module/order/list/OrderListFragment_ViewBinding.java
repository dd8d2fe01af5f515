/*
 * Finds the empty-state text view and the refresh view in a fragment's layout and stores them in
 * its fields. unbind clears those fields again.
 */
package tcc.travel.driver.module.order.list;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so binding fails immediately rather than leaving a null field.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", ExRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared only after the fields have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEmpty = null;
    target.mRefresh = null;

    this.target = null;
  }
}
