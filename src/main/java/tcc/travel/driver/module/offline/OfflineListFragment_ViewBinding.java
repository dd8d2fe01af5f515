/*
 * Binds the list fragment's views by id from the inflated layout and sends clicks on the clear
 * icon to its onClick through a debouncing listener. Each lookup is required, so a missing or
 * mistyped view fails when binding rather than later. unbind clears all five fields and the click
 * listener.
 */
package tcc.travel.driver.module.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class OfflineListFragment_ViewBinding<T extends OfflineListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131755616;

  public OfflineListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'mImgClear' and method 'onClick'");
    target.mImgClear = Utils.castView(view, R.id.img_clear, "field 'mImgClear'", ImageView.class);
    view2131755616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdInput = null;
    target.mImgClear = null;
    target.mLayoutInput = null;
    target.mRecyclerView = null;
    target.mLayoutEmpty = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // holds through target.
    view2131755616.setOnClickListener(null);
    view2131755616 = null;

    this.target = null;
  }
}
