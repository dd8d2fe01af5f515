/*
 * Binds a LoginFragment's views and sends their taps back to it. The constructor finds each
 * required view in the given root by resource id. It casts the views the fragment keeps as fields
 * and gives five views a debouncing listener that forwards each click to the fragment's one
 * onClick method. The views are kept privately so unbind can detach those listeners, clear the six
 * fragment fields and drop the fragment, and unbind may run only once.
 */
package tcc.travel.driver.module.login;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set here; the same holds for the other four view
   * fields.
   */
  private View ivSwitchView;

  private View btnLoginView;

  private View tvApplyView;

  private View tvLoginForgetView;

  private View tvTermsView;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    // The description string is what a failed lookup reports, naming both the field and the click
    // method that need this id.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'mIvSwitch' and method 'onClick'");
    target.mIvSwitch = Utils.castView(view, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onClick'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The forgot-password and terms links have no fragment field, so they are only looked up and
    // given a listener, with no cast.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onClick'");
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLogo = null;
    target.mEtLoginPhone = null;
    target.mEtLoginPwd = null;
    target.mIvSwitch = null;
    target.mBtnLogin = null;
    target.mTvApply = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable after unbinding.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;

    this.target = null;
  }
}
