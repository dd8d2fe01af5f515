/*
 * Binds the fragment's views by id and wires the complete button to its no-argument onClick;
 * unbind reverses this. The constructor needs a view tree holding every listed id. unbind may run
 * only once, since it clears target and a second call throws IllegalStateException.
 */
package tcc.travel.driver.module.order.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.select.SelectView;
import tcc.travel.driver.widget.slide.SlideSwitch;

public class OrderSettingFragment_ViewBinding<T extends OrderSettingFragment> implements Unbinder {
  protected T target;

  private View view2131755638;

  public OrderSettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or, for the typed form,
    // if the view has another class.
    target.mSsType = Utils.findRequiredViewAsType(source, R.id.ss_type, "field 'mSsType'", SlideSwitch.class);
    target.mSsConfig = Utils.findRequiredViewAsType(source, R.id.ss_config, "field 'mSsConfig'", SlideSwitch.class);
    target.mTvTag = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
    target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    target.mSvAddress = Utils.findRequiredViewAsType(source, R.id.sv_address, "field 'mSvAddress'", SelectView.class);
    target.mSvStart = Utils.findRequiredViewAsType(source, R.id.sv_start, "field 'mSvStart'", SelectView.class);
    target.mSvEnd = Utils.findRequiredViewAsType(source, R.id.sv_end, "field 'mSvEnd'", SelectView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    // The button is kept in a field so unbind can remove its listener, which would otherwise keep
    // a reference to the fragment.
    view2131755638 = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSsType = null;
    target.mSsConfig = null;
    target.mTvTag = null;
    target.mLayoutTag = null;
    target.mSvAddress = null;
    target.mSvStart = null;
    target.mSvEnd = null;

    view2131755638.setOnClickListener(null);
    view2131755638 = null;

    this.target = null;
  }
}
