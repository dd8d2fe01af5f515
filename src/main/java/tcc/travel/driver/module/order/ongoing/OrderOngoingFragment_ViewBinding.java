/*
 * Binds an OrderOngoingFragment's view fields to views found under a root view by resource id, and
 * routes clicks on nine of those views to the fragment's single onClick method. The constructor
 * looks up each required view through ButterKnife's Utils, which throws if a view is missing or
 * has the wrong type. It assigns the view to the target's field and keeps its own reference to
 * every clickable view. unbind later uses those references to detach the listeners. unbind then
 * nulls the target's fields and the target itself, so a second call throws.
 */
package tcc.travel.driver.module.order.ongoing;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.slide.SlideView;

public class OrderOngoingFragment_ViewBinding<T extends OrderOngoingFragment> implements Unbinder {
  /**
   * Held until unbind; null here is how unbind detects that the bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can still reach them
   * after the target's fields are nulled.
   */
  private View topStartView;

  private View navigateView;

  private View phoneView;

  private View lateView;

  private View priceView;

  private View emulatorView;

  private View breakView;

  private View trafficView;

  private View locationView;

  public OrderOngoingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary reused for each view that needs both a field and a click listener.
    View view;
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    // Looked up and cast in two steps because the same view is both stored in a field and given a
    // listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_top_start, "field 'mTvTopStart' and method 'onClick'");
    target.mTvTopStart = Utils.castView(view, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
    topStartView = view;
    // The listener is debounced so rapid repeated taps do not all reach onClick, and the fragment
    // tells the views apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
    target.mTvTopPhone = Utils.findRequiredViewAsType(source, R.id.tv_top_phone, "field 'mTvTopPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'mTvNavigate' and method 'onClick'");
    target.mTvNavigate = Utils.castView(view, R.id.tv_navigate, "field 'mTvNavigate'", ImageView.class);
    navigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
    target.mTvLateTime = Utils.findRequiredViewAsType(source, R.id.tv_late_time, "field 'mTvLateTime'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    view = Utils.findRequiredView(source, R.id.tv_late, "field 'mTvLate' and method 'onClick'");
    target.mTvLate = Utils.castView(view, R.id.tv_late, "field 'mTvLate'", TextView.class);
    lateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
    target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
    emulatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break, "field 'mTvBreak' and method 'onClick'");
    target.mTvBreak = Utils.castView(view, R.id.tv_break, "field 'mTvBreak'", Button.class);
    breakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is bound here, with no field on the target, so trafficView is the sole
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
    trafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the clearing below work on one value.
    T target = this.target;
    // Guards against a second unbind, since the listener views below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlideView = null;
    target.mHeadView = null;
    target.mTvTopStart = null;
    target.mTvTopMore = null;
    target.mTvTopPhone = null;
    target.mTvNavigate = null;
    target.mTvPhone = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLayoutSub = null;
    target.mTvLateTime = null;
    target.mDivider = null;
    target.mTvLate = null;
    target.mTvPrice = null;
    target.mTvEmulator = null;
    target.mTvBreak = null;

    // Listeners are removed through the saved views because the target fields were nulled above
    // and the traffic and location views never had fields.
    topStartView.setOnClickListener(null);
    topStartView = null;
    navigateView.setOnClickListener(null);
    navigateView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    lateView.setOnClickListener(null);
    lateView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    emulatorView.setOnClickListener(null);
    emulatorView = null;
    breakView.setOnClickListener(null);
    breakView = null;
    trafficView.setOnClickListener(null);
    trafficView = null;
    locationView.setOnClickListener(null);
    locationView = null;

    // Clearing the target makes any later unbind call fail at the check above.
    this.target = null;
  }
}
