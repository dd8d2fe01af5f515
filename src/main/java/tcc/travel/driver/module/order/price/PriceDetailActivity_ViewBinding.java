/*
 * Connects PriceDetailActivity's bound fields and click handler to the inflated layout. The
 * constructor looks up four required views, casts them to their field types and sends clicks on
 * the rule text and the close icon to target.onClick. unbind reverses this once, clearing the
 * fields and both listeners.
 */
package tcc.travel.driver.module.order.price;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class PriceDetailActivity_ViewBinding<T extends PriceDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131755340;

  private View view2131755775;

  public PriceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    view2131755775 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPrice = null;
    target.mRecyclerView = null;
    target.mTvRule = null;
    target.mIvClose = null;

    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;

    this.target = null;
  }
}
