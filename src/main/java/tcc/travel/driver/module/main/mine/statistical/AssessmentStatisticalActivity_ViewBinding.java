/*
 * Connects AssessmentStatisticalActivity's view fields to views found by id under a root view, and
 * disconnects them again. The constructor fills all seventeen fields at once. unbind clears the
 * same fields and the stored target, and it may run only once per binding.
 */
package tcc.travel.driver.module.main.mine.statistical;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.TimeTable;

public class AssessmentStatisticalActivity_ViewBinding<T extends AssessmentStatisticalActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its marker that the bindings are
     * already cleared.
     */
    protected T target;

    public AssessmentStatisticalActivity_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws, and the
        // quoted field name appears in the error message to show which binding failed.
        target.time_table = Utils.findRequiredViewAsType(view, R.id.time_table, "field 'time_table'", TimeTable.class);
        target.tv_order_count = Utils.findRequiredViewAsType(view, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.tv_complete_order_count = Utils.findRequiredViewAsType(view, R.id.tv_complete_order_count, "field 'tv_complete_order_count'", TextView.class);
        target.tv_order_probability = Utils.findRequiredViewAsType(view, R.id.tv_order_probability, "field 'tv_order_probability'", TextView.class);
        target.tv_order_recode = Utils.findRequiredViewAsType(view, R.id.tv_order_recode, "field 'tv_order_recode'", TextView.class);
        target.tv_income_recode = Utils.findRequiredViewAsType(view, R.id.tv_income_recode, "field 'tv_income_recode'", TextView.class);
        target.tv_avg_score = Utils.findRequiredViewAsType(view, R.id.tv_avg_score, "field 'tv_avg_score'", TextView.class);
        target.tv_complaints_count = Utils.findRequiredViewAsType(view, R.id.tv_complaints_count, "field 'tv_complaints_count'", TextView.class);
        target.tv_online_time = Utils.findRequiredViewAsType(view, R.id.tv_online_time, "field 'tv_online_time'", TextView.class);
        target.tv_service_time = Utils.findRequiredViewAsType(view, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
        target.tv_online_mileage = Utils.findRequiredViewAsType(view, R.id.tv_online_mileage, "field 'tv_online_mileage'", TextView.class);
        target.tv_service_mileage = Utils.findRequiredViewAsType(view, R.id.tv_service_mileage, "field 'tv_service_mileage'", TextView.class);
        target.tvPerfScore = Utils.findRequiredViewAsType(view, R.id.tv_perf_score, "field 'tvPerfScore'", TextView.class);
        target.layoutPerfScore = Utils.findRequiredViewAsType(view, R.id.layout_perf_score, "field 'layoutPerfScore'", RelativeLayout.class);
        // The income row is bound as a plain View without a type check; the activity only changes
        // its visibility.
        target.mRlIncome = Utils.findRequiredView(view, R.id.rl_income, "field 'mRlIncome'");
        target.mTvDispatchMileage = Utils.findRequiredViewAsType(view, R.id.tv_dispatch_mileage, "field 'mTvDispatchMileage'", TextView.class);
        target.mLayoutDispatchMileage = Utils.findRequiredViewAsType(view, R.id.layout_dispatch_mileage, "field 'mLayoutDispatchMileage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws an IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field lets the activity drop its references to the view tree; this list
        // must match the constructor's so that no bound view is left behind.
        target.time_table = null;
        target.tv_order_count = null;
        target.tv_complete_order_count = null;
        target.tv_order_probability = null;
        target.tv_order_recode = null;
        target.tv_income_recode = null;
        target.tv_avg_score = null;
        target.tv_complaints_count = null;
        target.tv_online_time = null;
        target.tv_service_time = null;
        target.tv_online_mileage = null;
        target.tv_service_mileage = null;
        target.tvPerfScore = null;
        target.layoutPerfScore = null;
        target.mRlIncome = null;
        target.mTvDispatchMileage = null;
        target.mLayoutDispatchMileage = null;

        // Cleared last, so the check above catches any repeat call.
        this.target = null;
    }
}
