/*
 * Binds OfflineActivity's views by id into its fields and sends clicks on the back button and both
 * tabs to target.onClick through debouncing listeners. unbind reverses every step. Each required
 * lookup throws if the view is absent or of the wrong type, and the message names the field
 * involved.
 */
package tcc.travel.driver.module.offline;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class OfflineActivity_ViewBinding<T extends OfflineActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners later.
   */
  private View view2131755334;

  private View view2131755335;

  private View view2131755336;

  public OfflineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131755334 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap cannot, for example, run finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    view2131755335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager has no click handler, so it is assigned directly and not kept for unbind.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of dereferencing the views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgBack = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131755335.setOnClickListener(null);
    view2131755335 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;

    this.target = null;
  }
}
