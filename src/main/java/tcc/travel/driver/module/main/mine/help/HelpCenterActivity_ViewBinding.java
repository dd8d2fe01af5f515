/*
 * Connects HelpCenterActivity's layout to its fields and click handler. The constructor looks up
 * the list, the tag view and four clickable rows, failing if any required view is absent, and
 * routes each row's taps to target.onClick. unbind reverses this by clearing the fields and
 * listeners. It can run only once per binding because it nulls target.
 */
package tcc.travel.driver.module.main.mine.help;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  private View view2131755277;

  private View view2131755278;

  private View view2131755279;

  private View view2131755280;

  public HelpCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // layout mismatches surface at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    view2131755277 = Utils.findRequiredView(source, R.id.rl_contact_customer_service, "method 'onClick'");
    // Debouncing listeners drop rapid repeat taps across these rows, so a double tap does not run
    // onClick twice.
    view2131755277.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131755278 = Utils.findRequiredView(source, R.id.rl_advice_feedback, "method 'onClick'");
    view2131755278.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131755279 = Utils.findRequiredView(source, R.id.rl_listener_check, "method 'onClick'");
    view2131755279.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view2131755280 = Utils.findRequiredView(source, R.id.rl_upload_error, "method 'onClick'");
    view2131755280.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.recycler_view = null;
    target.mTvTag = null;

    // Listeners are removed before the references are dropped, so the row views no longer hold
    // callbacks into the activity.
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755280.setOnClickListener(null);
    view2131755280 = null;

    this.target = null;
  }
}
