/*
 * Butter Knife binding that looks up the check screen's views inside a source view, stores them in
 * a ListenerCheckActivity's fields, and later undoes this. The constructor assigns each field by
 * resource id and attaches debounced click listeners to the check and stop text views, both
 * forwarding to the activity's onClick. unbind clears every field and both listeners, and can run
 * only once because it ends by nulling target.
 */
package tcc.travel.driver.module.main.mine.help.check;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.wave.WaveView;

/**
 * Generic over T so the same binding also serves subclasses of the activity.
 */
public class ListenerCheckActivity_ViewBinding<T extends ListenerCheckActivity> implements Unbinder {
    protected T target;

    /**
     * Plain views kept only so unbind can detach their click listeners.
     */
    private View tvCheckView;
    private View tvStopView;

    public ListenerCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing from source
        // or the view has the wrong type, so a layout lacking any of these ids cannot be bound.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        // The check view is looked up once as a plain View so it serves both as the typed mTvCheck
        // field and as the click target.
        View tvCheckView = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
        target.mTvCheck = Utils.castView(tvCheckView, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        this.tvCheckView = tvCheckView;
        // Debouncing drops clicks that arrive too close together; onClick receives the clicked
        // view, so the shared handler can tell check from stop by id.
        tvCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Three tag rows follow, numbered 1 to 3, each made of a tag label, a status label and
        // their containing layout.
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tvStatus1, "field 'mTvStatus1'", TextView.class);
        target.mLayoutTag1 = Utils.findRequiredViewAsType(source, R.id.layoutTag1, "field 'mLayoutTag1'", LinearLayout.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'mTvStatus2'", TextView.class);
        target.mLayoutTag2 = Utils.findRequiredViewAsType(source, R.id.layoutTag2, "field 'mLayoutTag2'", LinearLayout.class);
        target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tvStatus3, "field 'mTvStatus3'", TextView.class);
        target.mLayoutTag3 = Utils.findRequiredViewAsType(source, R.id.layoutTag3, "field 'mLayoutTag3'", LinearLayout.class);

        // Same pattern as the check view: one lookup yields both mTvStop and the view that gets
        // the listener.
        View tvStopView = Utils.findRequiredView(source, R.id.tv_stop, "field 'mTvStop' and method 'onClick'");
        target.mTvStop = Utils.castView(tvStopView, R.id.tv_stop, "field 'mTvStop'", TextView.class);
        this.tvStopView = tvStopView;
        tvStopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Five result and content label pairs, numbered 1 to 5, then the two result layouts and
        // the wave view; none of these gets a click listener.
        target.mTvResultNotice = Utils.findRequiredViewAsType(source, R.id.tv_result_notice, "field 'mTvResultNotice'", TextView.class);
        target.mTvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result1, "field 'mTvResult1'", TextView.class);
        target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'mTvContent1'", TextView.class);
        target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result2, "field 'mTvResult2'", TextView.class);
        target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", TextView.class);
        target.mTvResult3 = Utils.findRequiredViewAsType(source, R.id.tv_result3, "field 'mTvResult3'", TextView.class);
        target.mTvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTvContent3'", TextView.class);
        target.mTvResult4 = Utils.findRequiredViewAsType(source, R.id.tv_result4, "field 'mTvResult4'", TextView.class);
        target.mTvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'mTvContent4'", TextView.class);
        target.mTvResult5 = Utils.findRequiredViewAsType(source, R.id.tv_result5, "field 'mTvResult5'", TextView.class);
        target.mTvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'mTvContent5'", TextView.class);
        target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", LinearLayout.class);
        target.mLayoutResultNotice = Utils.findRequiredViewAsType(source, R.id.layout_result_notice, "field 'mLayoutResultNotice'", LinearLayout.class);
        target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already nulled by the last step below and throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field drops the activity's references to the views after teardown.
        target.mHeadView = null;
        target.mTvCheck = null;
        target.mTvNotice = null;
        target.mTvTag1 = null;
        target.mTvStatus1 = null;
        target.mLayoutTag1 = null;
        target.mTvTag2 = null;
        target.mTvStatus2 = null;
        target.mLayoutTag2 = null;
        target.mTvTag3 = null;
        target.mTvStatus3 = null;
        target.mLayoutTag3 = null;
        target.mTvStop = null;
        target.mTvResultNotice = null;
        target.mTvResult1 = null;
        target.mTvContent1 = null;
        target.mTvResult2 = null;
        target.mTvContent2 = null;
        target.mTvResult3 = null;
        target.mTvContent3 = null;
        target.mTvResult4 = null;
        target.mTvContent4 = null;
        target.mTvResult5 = null;
        target.mTvContent5 = null;
        target.mLayoutResult = null;
        target.mLayoutResultNotice = null;
        target.mWaveView = null;

        // Listeners are removed before the views are dropped, because each anonymous listener
        // holds the target and would keep the activity reachable from its view.
        this.tvCheckView.setOnClickListener(null);
        this.tvCheckView = null;

        this.tvStopView.setOnClickListener(null);
        this.tvStopView = null;

        // Cleared last so that the guard at the top treats this binding as used.
        this.target = null;
    }
}
