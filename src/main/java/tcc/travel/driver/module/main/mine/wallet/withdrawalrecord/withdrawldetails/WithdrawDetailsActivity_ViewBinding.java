/*
 * Binds the withdrawal-detail activity's nine text fields to views found by id under the given
 * root view, and clears them again on unbind. The constructor fails if any id is missing. unbind()
 * may run only once per binding.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class WithdrawDetailsActivity_ViewBinding<T extends WithdrawDetailsActivity> implements Unbinder {
  protected T target;

  public WithdrawDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not a TextView, so the layout must contain all nine ids.
    target.tv_withdraw_fee = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_fee, "field 'tv_withdraw_fee'", TextView.class);
    target.tv_withdraw_way = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_way, "field 'tv_withdraw_way'", TextView.class);
    target.tv_withdraw_account_name = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account_name, "field 'tv_withdraw_account_name'", TextView.class);
    target.tv_withdraw_account = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tv_withdraw_account'", TextView.class);
    target.tv_poundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tv_poundage'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_audit_time = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_audit_result = Utils.findRequiredViewAsType(source, R.id.tv_audit_result, "field 'tv_audit_result'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second unbind() call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_withdraw_fee = null;
    target.tv_withdraw_way = null;
    target.tv_withdraw_account_name = null;
    target.tv_withdraw_account = null;
    target.tv_poundage = null;
    target.tv_apply_time = null;
    target.tv_audit_time = null;
    target.tv_audit_result = null;
    target.tv_remark = null;

    // Cleared last, after the fields are nulled; this releases the activity and makes the guard
    // above trip on any reuse.
    this.target = null;
  }
}
