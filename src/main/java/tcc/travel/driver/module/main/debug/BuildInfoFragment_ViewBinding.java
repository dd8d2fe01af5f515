/*
 * Connects BuildInfoFragment to its inflated layout. The constructor finds the tv TextView and the
 * btn view in source, stores tv in the fragment, and gives btn a debouncing listener that calls
 * the fragment's onClick. unbind reverses each step and can succeed only once.
 */
package tcc.travel.driver.module.main.debug;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class BuildInfoFragment_ViewBinding<T extends BuildInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can detach its listener later.
   */
  private View view2131755556;

  public BuildInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if tv is missing or is not a TextView; the quoted text names the field in
    // that error.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    view2131755556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;

    view2131755556.setOnClickListener(null);
    view2131755556 = null;

    this.target = null;
  }
}
