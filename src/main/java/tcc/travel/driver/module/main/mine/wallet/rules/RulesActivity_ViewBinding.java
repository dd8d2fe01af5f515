/*
 * Binds RulesActivity.mRecyclerView to the recycler_view view under the given root when
 * constructed, and clears the field again in unbind.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class RulesActivity_ViewBinding<T extends RulesActivity> implements Unbinder {
  protected T target;

  public RulesActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if the layout has no recycler_view or it is not a RecyclerView; the string
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
