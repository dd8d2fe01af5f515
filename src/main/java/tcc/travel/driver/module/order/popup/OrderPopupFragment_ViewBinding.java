/*
 * Binds the views of the order popup layout into fields of an OrderPopupFragment and sends clicks
 * on three of them to the fragment's onClick. The constructor looks up each view in the source
 * hierarchy, casting where a concrete type is needed, and keeps the clickable views in its own
 * fields. unbind later nulls every fragment field, detaches those listeners and drops the target,
 * so it can succeed only once per binding.
 */
package tcc.travel.driver.module.order.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import tcc.travel.driver.R;

public class OrderPopupFragment_ViewBinding<T extends OrderPopupFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its "already cleared"
     * marker.
     */
    protected T target;
    /**
     * Holds the grab view so unbind can remove its listener; the next two fields do the same for
     * the close and location views.
     */
    private View view2131755630;
    private View view2131755637;
    private View view2131755571;

    public OrderPopupFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the requested class, so a layout change fails at bind time rather than leaving a null
        // field.
        target.mSliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'mSliding'", SlidingUpPanelLayout.class);
        target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
        // The grab view is both stored on the fragment and clickable, so it is fetched once
        // untyped, cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_grab, "field 'mTvGrab' and method 'onClick'");
        target.mTvGrab = Utils.castView(view, R.id.tv_grab, "field 'mTvGrab'", TextView.class);
        view2131755630 = view;
        // Every listener forwards to the same target.onClick, so the fragment tells the three
        // views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'mImgTriangle'", ImageView.class);
        target.mLayoutMap = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'mLayoutMap'", FrameLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_detail, "field 'mTvStartDetail'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvEndDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_detail, "field 'mTvEndDetail'", TextView.class);
        target.mTvTagOthers = Utils.findRequiredViewAsType(source, R.id.tv_tag_others, "field 'mTvTagOthers'", TextView.class);
        target.mTvTagPrice = Utils.findRequiredViewAsType(source, R.id.tv_tag_price, "field 'mTvTagPrice'", TextView.class);
        target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        // Kept as a plain View, so no type check is made for it.
        target.mLayoutPopupPanel = Utils.findRequiredView(source, R.id.layout_popup_panel, "field 'mLayoutPopupPanel'");
        target.mImgPanel = Utils.findRequiredViewAsType(source, R.id.img_panel, "field 'mImgPanel'", ImageView.class);
        target.mTvPanel = Utils.findRequiredViewAsType(source, R.id.tv_panel, "field 'mTvPanel'", TextView.class);
        target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
        target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", LinearLayout.class);
        target.mTvFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'mTvFailTitle'", TextView.class);
        // The close and location views get only a click handler; the fragment holds no field for
        // them.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        view2131755637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        view2131755571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind reaches here with a null target and fails instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSliding = null;
        target.mImgBackground = null;
        target.mTvGrab = null;
        target.mImgTriangle = null;
        target.mLayoutMap = null;
        target.mTvTitle = null;
        target.mTvStart = null;
        target.mTvStartDetail = null;
        target.mTvEnd = null;
        target.mTvEndDetail = null;
        target.mTvTagOthers = null;
        target.mTvTagPrice = null;
        target.mLayoutMore = null;
        target.mTvMessage = null;
        target.mLayoutPopupPanel = null;
        target.mImgPanel = null;
        target.mTvPanel = null;
        target.mTvFail = null;
        target.mLayoutFail = null;
        target.mTvFailTitle = null;

        // Listeners are removed because each anonymous listener captures target, and a view that
        // kept one would keep the fragment reachable.
        view2131755630.setOnClickListener(null);
        view2131755630 = null;
        view2131755637.setOnClickListener(null);
        view2131755637 = null;
        view2131755571.setOnClickListener(null);
        view2131755571 = null;

        // Clearing target last makes the guard above trip on any later call.
        this.target = null;
    }
}
