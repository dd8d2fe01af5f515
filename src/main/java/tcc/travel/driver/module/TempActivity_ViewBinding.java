/*
 * Fills TempActivity's navigation-view field from the inflated layout and clears it again on
 * unbind.
 */
package tcc.travel.driver.module;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;

import tcc.travel.driver.R;

public class TempActivity_ViewBinding<T extends TempActivity> implements Unbinder {
  protected T target;

  public TempActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once when the layout lacks navi_view or the view found there is not an
    // AMapNaviView.
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mNaviView = null;

    this.target = null;
  }
}
