/*
 * Binds ReportActivity's header, notice text and two report tabs from an inflated view, and routes
 * clicks on both tabs to the activity's onViewClicked. The constructor finds each view by id and
 * fails if one is missing or has the wrong type. It keeps the two clickable views so unbind can
 * detach their listeners. unbind clears the activity's fields and listeners, and it may run only
 * once.
 */
package tcc.travel.driver.module.report;

import anda.travel.view.HeadView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  private View view2131231087;

  private View view2131231111;

  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report_all, "field 'mTvReportAll' and method 'onViewClicked'");
    target.mTvReportAll = Utils.castView(view, R.id.tv_report_all, "field 'mTvReportAll'", TextView.class);
    view2131231087 = view;
    // Both tabs share one handler method, so onViewClicked must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_special, "field 'mTvReportSpecial' and method 'onViewClicked'");
    target.mTvReportSpecial = Utils.castView(view, R.id.tv_report_special, "field 'mTvReportSpecial'", TextView.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvReportAll = null;
    target.mTvReportSpecial = null;
    target.mTvNotice = null;

    // The listeners are removed so these views no longer hold references to the activity after
    // unbinding.
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;

    this.target = null;
  }
}
