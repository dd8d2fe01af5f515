/*
 * Connects DebugMessageFragment to its layout. The constructor finds two RecyclerViews and six
 * buttons in source and stores the lists in the fragment. It gives each button a debouncing
 * listener that passes the clicked view to the fragment's single onClick, which switches on the
 * view's id. Each button is kept in its own field so unbind can detach every listener. unbind then
 * clears the fields and target, and a second call throws.
 */
package tcc.travel.driver.module.main.debug;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class DebugMessageFragment_ViewBinding<T extends DebugMessageFragment> implements Unbinder {
  protected T target;

  private View view2131755180;

  private View view2131755562;

  private View view2131755563;

  private View view2131755564;

  private View view2131755565;

  private View view2131755566;

  public DebugMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Binding fails at once if either list is missing or is not a RecyclerView; the quoted text
    // names the field in the error.
    target.mRecUnread = Utils.findRequiredViewAsType(source, R.id.recUnread, "field 'mRecUnread'", RecyclerView.class);
    target.mRecAll = Utils.findRequiredViewAsType(source, R.id.recAll, "field 'mRecAll'", RecyclerView.class);
    // The local view is reused for each button, so it must be copied into its field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    view2131755180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can tell the six buttons apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRead, "method 'onClick'");
    view2131755562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    view2131755563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
    view2131755564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInitPage, "method 'onClick'");
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextPage, "method 'onClick'");
    view2131755566 = view;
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
    // target becomes null only at the end of a successful unbind, so this check catches repeated
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecUnread = null;
    target.mRecAll = null;

    // Each stored button loses its listener before its reference is dropped.
    view2131755180.setOnClickListener(null);
    view2131755180 = null;
    view2131755562.setOnClickListener(null);
    view2131755562 = null;
    view2131755563.setOnClickListener(null);
    view2131755563 = null;
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
    view2131755566.setOnClickListener(null);
    view2131755566 = null;

    // Cleared last, so the guard above trips only after every other step has finished.
    this.target = null;
  }
}
