/*
 * Connects OrderBeginFragment to its layout: the constructor looks up each required child of the
 * source view by id and assigns it to the matching fragment field. It also attaches click
 * listeners to the phone and location icons that call the fragment's onClick. unbind undoes all of
 * this by clearing the fields, detaching both listeners and dropping the fragment reference.
 * Because of that last step, unbind can succeed only once per binding.
 */
package tcc.travel.driver.module.order.begin;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.CircleImageView;
import tcc.travel.driver.widget.slide.SlideView;

public class OrderBeginFragment_ViewBinding<T extends OrderBeginFragment> implements Unbinder {
  protected T target;

  /**
   * The phone icon view is kept here so unbind can remove its click listener later.
   */
  private View view2131755619;

  /**
   * The location icon view is kept here for the same reason.
   */
  private View view2131755571;

  public OrderBeginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the source view or
    // the view has the wrong type. A layout change therefore fails at binding time, not at first
    // use.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mLayoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'mLayoutOrderInfo'", FrameLayout.class);
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
    target.mLayoutOrderSlide = Utils.findRequiredViewAsType(source, R.id.layout_order_slide, "field 'mLayoutOrderSlide'", FrameLayout.class);
    // This is a plain View, so the lookup is not cast to a subtype.
    target.mViewDisable = Utils.findRequiredView(source, R.id.view_disable, "field 'mViewDisable'");
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    view2131755619 = view;
    // The debouncing listener ignores a repeat click that comes before it re-arms, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both icons share this onClick, so the fragment must tell them apart by the id of the
        // view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvTime = null;
    target.mIvAvatar = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mLayoutInfo = null;
    target.mLayoutOrderInfo = null;
    target.mSlideView = null;
    target.mLayoutOrderSlide = null;
    target.mViewDisable = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners that capture target.
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;

    // Clearing target marks this binding as cleared for the check above.
    this.target = null;
  }
}
