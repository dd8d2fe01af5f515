/*
 * Butter Knife binding for DutyFragment: the constructor finds required views in source, casts
 * them into the fragment's fields and routes clicks on the setting, off-duty and on-duty views to
 * target.onClick. unbind undoes this by nulling the fragment fields, detaching listeners and
 * dropping the target. It expects one constructor call followed by at most one unbind.
 */
package tcc.travel.driver.module.main.duty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.RotateImageView;

public class DutyFragment_ViewBinding<T extends DutyFragment> implements Unbinder {
  protected T target;

  /**
   * Views kept here so unbind can still detach their listeners after the fragment's own fields
   * have been nulled.
   */
  private View mTvSettingView;
  private View mTvOffDutyView;
  private View mTvOnDutyView;

  public DutyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the description string goes
    // into that error message.
    View mTvSetting = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(mTvSetting, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    mTvSettingView = mTvSetting;
    // The debouncing listener collapses rapid repeated taps so target.onClick runs once per burst
    // rather than once per tap.
    mTvSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View mTvOffDuty = Utils.findRequiredView(source, R.id.tv_off_duty, "field 'mTvOffDuty' and method 'onClick'");
    target.mTvOffDuty = Utils.castView(mTvOffDuty, R.id.tv_off_duty, "field 'mTvOffDuty'", TextView.class);
    mTvOffDutyView = mTvOffDuty;
    mTvOffDuty.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The background image gets no click listener, so unlike the three text views no copy of it is
    // kept for unbind.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", RotateImageView.class);
    View mTvOnDuty = Utils.findRequiredView(source, R.id.tv_on_duty, "field 'mTvOnDuty' and method 'onClick'");
    target.mTvOnDuty = Utils.castView(mTvOnDuty, R.id.tv_on_duty, "field 'mTvOnDuty'", TextView.class);
    mTvOnDutyView = mTvOnDuty;
    mTvOnDuty.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSetting = null;
    target.mTvOffDuty = null;
    target.mIvBg = null;
    target.mTvOnDuty = null;

    // Clearing the listeners removes the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    mTvSettingView.setOnClickListener(null);
    mTvSettingView = null;
    mTvOffDutyView.setOnClickListener(null);
    mTvOffDutyView = null;
    mTvOnDutyView.setOnClickListener(null);
    mTvOnDutyView = null;

    this.target = null;
  }
}
