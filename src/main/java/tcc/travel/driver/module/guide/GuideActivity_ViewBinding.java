/*
 * Connects a GuideActivity to its layout. The constructor looks up R.id.view_pager in source and
 * stores it in mViewPager. The lookup through findRequiredViewAsType throws if the view is absent
 * or is not a ViewPager.
 */
package tcc.travel.driver.module.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

/**
 * Binds the guide's ViewPager; unbind() clears it.
 */
public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
