/*
 * Binds the twenty views of the evaluation header to EvaluationActivity.ViewHolder fields by
 * resource id, and clears them again on unbind. The constructor finds each id under the given
 * source view and casts it to the field's type. A missing view or wrong type fails immediately,
 * with the quoted field name in the message. unbind nulls every field and then the target, so a
 * second call throws.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;
import tcc.travel.driver.widget.Start;

public class EvaluationActivity$ViewHolder_ViewBinding<T extends EvaluationActivity.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The holder's fields are assigned in place. source must be the inflated header layout that
   * holds every id below.
   */
  public EvaluationActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The average score text, star widget, cumulative score and cumulative order count make up the
    // summary row at the top of the header.
    target.mTvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_average_score, "field 'mTvAverageScore'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", Start.class);
    target.mTvCumulativeScore = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_score, "field 'mTvCumulativeScore'", TextView.class);
    target.mTvCumulativeOrder = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_order, "field 'mTvCumulativeOrder'", TextView.class);
    // Each star level from 5 down to 1 has the same three views: a label, a progress bar and an
    // order-count text. The block repeats per level with only the digit changing.
    target.mTvStartLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5, "field 'mTvStartLevel5'", TextView.class);
    target.mProgressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_bar5, "field 'mProgressBar5'", ProgressBar.class);
    target.mTvStartLevel5OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5_order_number, "field 'mTvStartLevel5OrderNumber'", TextView.class);
    target.mTvStartLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4, "field 'mTvStartLevel4'", TextView.class);
    target.mProgressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'mProgressBar4'", ProgressBar.class);
    target.mTvStartLevel4OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4_order_number, "field 'mTvStartLevel4OrderNumber'", TextView.class);
    target.mTvStartLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3, "field 'mTvStartLevel3'", TextView.class);
    target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'mProgressBar3'", ProgressBar.class);
    target.mTvStartLevel3OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3_order_number, "field 'mTvStartLevel3OrderNumber'", TextView.class);
    target.mTvStartLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2, "field 'mTvStartLevel2'", TextView.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'mProgressBar2'", ProgressBar.class);
    target.mTvStartLevel2OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2_order_number, "field 'mTvStartLevel2OrderNumber'", TextView.class);
    target.mTvStartLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1, "field 'mTvStartLevel1'", TextView.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'mProgressBar1'", ProgressBar.class);
    target.mTvStartLevel1OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1_order_number, "field 'mTvStartLevel1OrderNumber'", TextView.class);
    // This is the tag grid that EvaluationActivity gives a three-column GridLayoutManager and a
    // TagAdapter.
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. target is nulled at the end of this method, so a repeat call
    // stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the header views, even while the holder
    // itself is still reachable.
    target.mTvAverageScore = null;
    target.mStart = null;
    target.mTvCumulativeScore = null;
    target.mTvCumulativeOrder = null;
    target.mTvStartLevel5 = null;
    target.mProgressBar5 = null;
    target.mTvStartLevel5OrderNumber = null;
    target.mTvStartLevel4 = null;
    target.mProgressBar4 = null;
    target.mTvStartLevel4OrderNumber = null;
    target.mTvStartLevel3 = null;
    target.mProgressBar3 = null;
    target.mTvStartLevel3OrderNumber = null;
    target.mTvStartLevel2 = null;
    target.mProgressBar2 = null;
    target.mTvStartLevel2OrderNumber = null;
    target.mTvStartLevel1 = null;
    target.mProgressBar1 = null;
    target.mTvStartLevel1OrderNumber = null;
    target.mRvTag = null;

    // Marks this binding as spent, so the guard above fires if unbind is called again.
    this.target = null;
  }
}
