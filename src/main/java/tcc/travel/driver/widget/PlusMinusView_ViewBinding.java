/*
 * ButterKnife binding for PlusMinusView. It finds the minus image, the amount text and the plus
 * image inside source and stores them in the target's fields. It sends clicks on both images
 * through debounced listeners to target.onClick. unbind clears those fields and listeners, and a
 * second unbind throws.
 */
package tcc.travel.driver.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class PlusMinusView_ViewBinding<T extends PlusMinusView> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here so unbind can detach their listeners.
   */
  private View view2131755760;

  private View view2131755762;

  public PlusMinusView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method when the id is absent from source, so a
    // mismatch between layout and fields fails at bind time.
    view = Utils.findRequiredView(source, R.id.imgMinus, "field 'mImgMinus' and method 'onClick'");
    target.mImgMinus = Utils.castView(view, R.id.imgMinus, "field 'mImgMinus'", ImageView.class);
    view2131755760 = view;
    // The debouncing listener stops quick repeated taps from all reaching onClick, so a double tap
    // does not step the value twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The amount text has no click handler here; setCenterListener attaches one later.
    target.mTvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'mTvInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPlus, "field 'mImgPlus' and method 'onClick'");
    target.mImgPlus = Utils.castView(view, R.id.imgPlus, "field 'mImgPlus'", ImageView.class);
    view2131755762 = view;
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
    // The target is cleared at the end, so a second unbind gets here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgMinus = null;
    target.mTvInput = null;
    target.mImgPlus = null;

    view2131755760.setOnClickListener(null);
    view2131755760 = null;
    view2131755762.setOnClickListener(null);
    view2131755762 = null;

    this.target = null;
  }
}
