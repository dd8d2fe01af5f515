/*
 * Connects a NoticeFragment to its layout. The constructor finds three required views in the
 * source view: the scrolling notice text, the close image and the notice container. It casts each
 * one into the matching fragment field and gives each a debouncing click listener that forwards to
 * the fragment's single onClick. The bound views are kept in fields so that unbind can later clear
 * the fragment's fields, detach every listener and drop the target. A second unbind then fails.
 */
package tcc.travel.driver.module.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.paradoxie.autoscrolltextview.VerticalTextview;

import tcc.travel.driver.R;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  private View view2131755233;

  private View view2131755637;

  private View view2131755738;

  public NoticeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", VerticalTextview.class);
    // The view is kept so unbind can remove its listener even after the fragment field is cleared.
    view2131755233 = view;
    // The debouncing listener ignores rapid repeat clicks, and all three views share the
    // fragment's onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice' and method 'onClick'");
    target.mLayoutNotice = Utils.castView(view, R.id.layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    view2131755738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvNotice = null;
    target.mImgClose = null;
    target.mLayoutNotice = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755738.setOnClickListener(null);
    view2131755738 = null;

    this.target = null;
  }
}
