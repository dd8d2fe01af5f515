/*
 * Connects GuideItemFragment's image and start button to views found under a given root, and
 * routes taps on the button to the fragment's onClick. unbind undoes all of that.
 */
package tcc.travel.driver.module.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class GuideItemFragment_ViewBinding<T extends GuideItemFragment> implements Unbinder {
  protected T target;

  private View tvStartView;

  public GuideItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    View view;
    // If no view has this id, the lookup throws, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    tvStartView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not run start twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBg = null;
    target.mTvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;

    this.target = null;
  }
}
