/*
 * Binds PriceCheckActivity's view fields by id from a root view. Three of them, the phone icon,
 * the rule text and the error text, also route clicks to the activity's single onClick method. All
 * lookups happen in the constructor. unbind nulls the fields, detaches the three listeners and
 * marks the binding spent, so it can run only once.
 */
package tcc.travel.driver.module.order.price;

import anda.travel.view.HeadView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.PlusMinusView;
import tcc.travel.driver.widget.slide.SlideView;

public class PriceCheckActivity_ViewBinding<T extends PriceCheckActivity> implements Unbinder {
    protected T target;
    /**
     * These keep the three clickable views so unbind can detach their listeners. The target's own
     * fields are already null at that point and cannot be used for this.
     */
    private View ivPhoneView;
    private View tvRuleView;
    private View tvErrorView;

    public PriceCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted description names the field in that error.
        target.mPmHighway = Utils.findRequiredViewAsType(source, R.id.pm_highway, "field 'mPmHighway'", PlusMinusView.class);
        target.mPmBridge = Utils.findRequiredViewAsType(source, R.id.pm_bridge, "field 'mPmBridge'", PlusMinusView.class);
        target.mPmParking = Utils.findRequiredViewAsType(source, R.id.pm_parking, "field 'mPmParking'", PlusMinusView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        // The view is found first and then cast separately, so the same View object both fills the
        // field and receives the listener. The description names both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onClick'");
        target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
        ivPhoneView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one. All three
        // listeners call the same target.onClick, which has to tell the views apart through v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'mTvError' and method 'onClick'");
        target.mTvError = Utils.castView(view, R.id.tv_error, "field 'mTvError'", TextView.class);
        tvErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSlideView = Utils.findRequiredViewAsType(source, R.id.slide_view, "field 'mSlideView'", SlideView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPmHighway = null;
        target.mPmBridge = null;
        target.mPmParking = null;
        target.mHeadView = null;
        target.mIvAvatar = null;
        target.mTvInfo = null;
        target.mIvPhone = null;
        target.mTvPrice = null;
        target.mRecyclerView = null;
        target.mTvRule = null;
        target.mTvError = null;
        target.mSlideView = null;
        target.mTvStart = null;
        target.mTvEnd = null;

        // Detaching the listeners stops the views from holding this binding, and through it the
        // activity, after unbinding.
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;

        this.target = null;
    }
}
