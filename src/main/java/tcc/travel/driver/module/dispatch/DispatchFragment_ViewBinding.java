/*
 * Looks up the dispatch screen's views in a fragment's layout and assigns them to its fields. It
 * routes clicks on five controls to the fragment's single onClick(View). The constructor does all
 * lookup and listener setup from the given root view. unbind() later clears the fields and
 * detaches the listeners, and may run only once per binding.
 */
package tcc.travel.driver.module.dispatch;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class DispatchFragment_ViewBinding<T extends DispatchFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here even when the fragment has no field for them, so unbind()
   * can detach their listeners.
   */
  private View tvEmulatorView;

  private View ivNavigateView;

  private View ivServiceView;

  private View ivTrafficView;

  private View ivLocationView;

  public DispatchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not the
    // expected type, so a layout mismatch fails at bind time.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    // Found untyped first because the same view serves both as the Button field and as a click
    // source; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    tvEmulatorView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onClick must tell them apart, for example by
        // v.getId().
        target.onClick(v);
      }
    });
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    // This control only has a click handler, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_navigate, "method 'onClick'");
    ivNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "method 'onClick'");
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    ivTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvTopMore = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLayoutSub = null;
    target.mTvEmulator = null;
    target.mTvBottom = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    tvEmulatorView.setOnClickListener(null);
    tvEmulatorView = null;
    ivNavigateView.setOnClickListener(null);
    ivNavigateView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivTrafficView.setOnClickListener(null);
    ivTrafficView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;

    // Marks the binding as cleared, which the check at the top relies on.
    this.target = null;
  }
}
