/*
 * Binds the fragment's navigation map view, found under the navi_view id in the source view, and
 * clears that field on unbind so the fragment stops holding it.
 */
package tcc.travel.driver.module.amap;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;

import tcc.travel.driver.R;

public class ANavigateFragment_ViewBinding<T extends ANavigateFragment> implements Unbinder {
  protected T target;

  public ANavigateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mNaviView'", AMapNaviView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNaviView = null;

    this.target = null;
  }
}
