/*
 * Binds AboutActivity's views with ButterKnife. The constructor finds five text fields in the
 * source view and routes clicks on the website, phone and name views to target.onClick. Each
 * clickable view is also kept in a field of its own, so unbind can detach its listener later.
 * Because unbind clears target last, a second unbind throws IllegalStateException.
 */
package tcc.travel.driver.module.main.mine.setting.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View view2131755172;

  private View view2131755171;

  private View view2131755168;

  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // The description names both the field and the click method, so if the view is missing from
    // the layout, the failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'mTvWebsite' and method 'onClick'");
    target.mTvWebsite = Utils.castView(view, R.id.tv_website, "field 'mTvWebsite'", TextView.class);
    view2131755172 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view2131755171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);
    // The name view is bound only for its click and no activity field receives it, so unbind
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    view2131755168 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVersion = null;
    target.mTvWebsite = null;
    target.mTvPhone = null;
    target.mTvIntroduce = null;
    target.mTvCopyright = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener classes once the bindings are cleared.
    view2131755172.setOnClickListener(null);
    view2131755172 = null;
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
    view2131755168.setOnClickListener(null);
    view2131755168 = null;

    this.target = null;
  }
}
