/*
 * Finds the activity's head view, list and swipe layout by id under source and stores them in the
 * activity's fields. A missing or mistyped view fails at once. unbind clears the fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import anda.travel.view.HeadView;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity> implements Unbinder {
  protected T target;

  public EvaluationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // EvaluationActivity's initView dereferences the list and swipe layout, so these lookups must
    // succeed before it runs.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
