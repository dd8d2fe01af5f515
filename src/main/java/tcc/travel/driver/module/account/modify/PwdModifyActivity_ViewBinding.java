/*
 * Connects PwdModifyActivity's fields to its layout views and routes the confirm button's clicks
 * to the activity's onClick. The constructor looks up each view in source and fails if a required
 * id is missing or has the wrong type. unbind later clears those fields and the listener, and it
 * can succeed only once.
 */
package tcc.travel.driver.module.account.modify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class PwdModifyActivity_ViewBinding<T extends PwdModifyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was set on.
   */
  private View view2131755352;

  public PwdModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_old_pw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'et_old_pw'", EditText.class);
    target.et_new_pw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'et_new_pw'", EditText.class);
    target.et_comfig_pw = Utils.findRequiredViewAsType(source, R.id.et_comfig_pw, "field 'et_comfig_pw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_change, "field 'btn_confirm_change' and method 'onClick'");
    target.btn_confirm_change = Utils.castView(view, R.id.btn_confirm_change, "field 'btn_confirm_change'", Button.class);
    view2131755352 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a rapid
    // double tap does not start two checks and reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_old_pw = null;
    target.et_new_pw = null;
    target.et_comfig_pw = null;
    target.btn_confirm_change = null;

    view2131755352.setOnClickListener(null);
    view2131755352 = null;

    this.target = null;
  }
}
