/*
 * ButterKnife binding for PriceInputActivity. The constructor looks up each bound id in the source
 * view, casts it to the field's type, stores it on the target, and wires iv_phone and tv_rule to
 * the activity's onClick. findRequiredView throws when an id is missing, so the layout must
 * contain every listed view. unbind reverses this: it nulls each field, detaches both click
 * listeners and drops the target, so later reads of those fields on the activity see null.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.view.HeadView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.PlusMinusView;
import tcc.travel.driver.widget.slide.SlideView;

public class PriceInputActivity_ViewBinding<T extends PriceInputActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View ivPhoneView;

  private View tvRuleView;

  public PriceInputActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPmHighway = Utils.findRequiredViewAsType(source, R.id.pm_highway, "field 'mPmHighway'", PlusMinusView.class);
    target.mPmBridge = Utils.findRequiredViewAsType(source, R.id.pm_bridge, "field 'mPmBridge'", PlusMinusView.class);
    target.mPmParking = Utils.findRequiredViewAsType(source, R.id.pm_parking, "field 'mPmParking'", PlusMinusView.class);
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // One local is reused for both clickable views, because each needs the raw View for its
    // listener as well as the cast field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    ivPhoneView = view;
    // The debouncing listener filters rapid repeat taps before passing the view to the activity's
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPmHighway = null;
    target.mPmBridge = null;
    target.mPmParking = null;
    target.mHeadView = null;
    target.mIvAvatar = null;
    target.mTvInfo = null;
    target.mIvPhone = null;
    target.mTvPrice = null;
    target.mEtPrice = null;
    target.mRecyclerView = null;
    target.mTvRule = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mSlideView = null;

    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;

    this.target = null;
  }
}
