/*
 * Binds the identity screen's header image, title, notice text, phone and ID inputs and next
 * button from an inflated layout onto the activity's fields, and routes taps on the next button to
 * the activity's onClick. The constructor does every lookup, and unbind undoes them and may run
 * only once.
 */
package tcc.travel.driver.module.account.identity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class IdentityActivity_ViewBinding<T extends IdentityActivity> implements Unbinder {
  protected T target;

  private View tvNextView;

  public IdentityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the source view or
    // the view has another type.
    target.mImgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'mImgHeadLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    // The next button's view is kept in tvNextView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores a tap that closely follows another, so a double tap does not
    // run onClick twice.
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
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgHeadLeft = null;
    target.mTvTitle = null;
    target.mTvNotice = null;
    target.mEtPhone = null;
    target.mEtId = null;
    target.mTvNext = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    this.target = null;
  }
}
