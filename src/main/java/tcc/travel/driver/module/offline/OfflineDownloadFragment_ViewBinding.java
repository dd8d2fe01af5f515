/*
 * Binds OfflineDownloadFragment's views by id into its fields. Clicks on the switch text and the
 * three bulk layouts go through debouncing listeners to target.onClick. The bulk text views are
 * bound separately from their layouts: clicks arrive on the layout, while onClick reads the
 * selected state of the text view. unbind nulls every field and detaches every listener.
 */
package tcc.travel.driver.module.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class OfflineDownloadFragment_ViewBinding<T extends OfflineDownloadFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131755608;

  private View view2131755610;

  private View view2131755612;

  private View view2131755211;

  public OfflineDownloadFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound only as a field. Its selected state is the gate for update-all.
    target.mTvUpdateall = Utils.findRequiredViewAsType(source, R.id.tv_updateall, "field 'mTvUpdateall'", TextView.class);
    // Throws IllegalStateException if the id is not in source. The string names the field and the
    // method for that message.
    view = Utils.findRequiredView(source, R.id.layout_updateall, "field 'mLayoutUpdateall' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout.
    target.mLayoutUpdateall = Utils.castView(view, R.id.layout_updateall, "field 'mLayoutUpdateall'", LinearLayout.class);
    view2131755608 = view;
    // Clicks are debounced before reaching onClick, so a quick double tap triggers one bulk
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDownloadall = Utils.findRequiredViewAsType(source, R.id.tv_downloadall, "field 'mTvDownloadall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_downloadall, "field 'mLayoutDownloadall' and method 'onClick'");
    target.mLayoutDownloadall = Utils.castView(view, R.id.layout_downloadall, "field 'mLayoutDownloadall'", LinearLayout.class);
    view2131755610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPauseall = Utils.findRequiredViewAsType(source, R.id.tv_pauseall, "field 'mTvPauseall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pauseall, "field 'mLayoutPauseall' and method 'onClick'");
    target.mLayoutPauseall = Utils.castView(view, R.id.layout_pauseall, "field 'mLayoutPauseall'", LinearLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bottom bar has no click handler, so no view is kept for it.
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onClick'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    // The empty layout and the list are plain fields. The fragment wires them to the adapter
    // itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the fragment stops referring to views that are being destroyed.
    target.mTvUpdateall = null;
    target.mLayoutUpdateall = null;
    target.mTvDownloadall = null;
    target.mLayoutDownloadall = null;
    target.mTvPauseall = null;
    target.mLayoutPauseall = null;
    target.mLayoutBottom = null;
    target.mTvSwitch = null;
    target.mLayoutEmpty = null;
    target.mRecyclerView = null;

    // Each listener is removed before its kept view is dropped, so the views no longer point back
    // to the fragment.
    view2131755608.setOnClickListener(null);
    view2131755608 = null;
    view2131755610.setOnClickListener(null);
    view2131755610 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
    view2131755211.setOnClickListener(null);
    view2131755211 = null;

    // Cleared last, so any later unbind hits the guard above.
    this.target = null;
  }
}
