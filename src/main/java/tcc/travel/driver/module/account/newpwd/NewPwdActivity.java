/*
 * Sets a first password when ISFIRSTLOGIN is true, and otherwise resets a forgotten one; both go
 * through NewPwdPresenter. onCreate builds the Dagger component with a NewPwdModule holding this
 * view. It reads phone, code, id card and the mode from the intent, then picks the title and hint
 * by mode. On success the presenter's resetSuccess callback opens car selection or the main screen
 * and finishes. onDestroy calls clearTempDriverEntit on the presenter.
 */
package tcc.travel.driver.module.account.newpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.account.newpwd.dagger.DaggerNewPwdComponent;
import tcc.travel.driver.module.account.newpwd.dagger.NewPwdModule;
import tcc.travel.driver.module.car.SelectCarActivity;
import tcc.travel.driver.util.Navigate;

public class NewPwdActivity extends BaseActivity implements NewPwdContract.View {

  @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;
  @BindView(R.id.et_new_pwd) EditText mEtNewPwd;
  @BindView(R.id.img_head_left) ImageView mImgHeadLeft;
  @BindView(R.id.iv_switch) ImageView mIvSwitch;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @Inject
  NewPwdPresenter mPresenter;

  /**
   * Request inputs copied from the intent in onCreate; each string is null when its extra is
   * missing.
   */
  String mPhone;
  String mCode;
  String mIdCard;
  boolean mIsFirstLogin;

  public static void actionStart(Context context, String phone, boolean isFirstLogin, String idCard, String code) {
    Intent intent = new Intent(context, NewPwdActivity.class);
    intent.putExtra("PHONE", phone);
    intent.putExtra("ISFIRSTLOGIN", isFirstLogin);
    intent.putExtra("IDCARD", idCard);
    intent.putExtra("CODE", code);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_pwd);
    ButterKnife.bind(this);
    // The module is built with this activity as the contract view. Injection must finish before
    // any submit click, because onClick dereferences mPresenter.
    DaggerNewPwdComponent
        .builder()
        .appComponent(getAppComponent())
        .newPwdModule(new NewPwdModule(this))
        .build()
        .inject(this);

    mPhone = getIntent().getStringExtra("PHONE");
    // A missing ISFIRSTLOGIN extra defaults to false, which selects the forgot-password title, the
    // pwd_old_hint hint and the retrievePwd path.
    mIsFirstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
    mIdCard = getIntent().getStringExtra("IDCARD");
    mCode = getIntent().getStringExtra("CODE");
    mTvTitle.setText(mIsFirstLogin ? R.string.first_login : R.string.forget_pwd_title);
    mEtNewPwd.setHint(mIsFirstLogin ? R.string.login_hint_pwd2 : R.string.pwd_old_hint);

    mEtNewPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Six characters enable submit and fewer disable it; this is the only length check on this
        // screen.
        boolean enable = s.length() >= 6;
        mBtnSubmit.setEnabled(enable);

      }
    });
  }

  @OnClick({R.id.iv_switch, R.id.btn_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_switch: {
        mIvSwitch.setSelected(!mIvSwitch.isSelected());
        changPwdDisplay(mIvSwitch.isSelected());
      }
      break;
      case R.id.btn_submit: {
        if (isBtnBuffering()) return;
        // First login sets the password (updataPwd), a forgotten one is retrieved (retrievePwd).
        // Both get the trimmed text plus phone, code and id card from the intent. No format check
        // is done here beyond the six-character button gate.
        if (mIsFirstLogin) {
          mPresenter.updataPwd(mPhone, mCode, mIdCard, mEtNewPwd.getEditableText().toString().trim());
        } else {
          mPresenter.retrievePwd(mPhone, mCode, mIdCard, mEtNewPwd.getEditableText().toString().trim());

        }
      }
      break;
    }
  }

  @Override
  public boolean isActive() {
    return false;
  }

  public void changPwdDisplay(boolean show) {
    if (show) {
      mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Puts the cursor back at the end of the text after the display mode changes.
    Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
  }

  @Override
  public int getBarColor() {
    return R.color.main_bg;
  }

  @Override
  public void resetSuccess(boolean isAfterReset, boolean isHasCar) {

    // When isHasCar is true, SelectCarActivity opens in TYPE_LOGIN mode; otherwise the main screen
    // opens. Either way this screen finishes, so back navigation does not return to it.
    if (isHasCar) {
      SelectCarActivity.actionStart(this, SelectCarActivity.TYPE_LOGIN);
    } else {
      Navigate.openMain(this);
    }
    finish();
  }

  /**
   * Because super is not called, the back key does nothing on this screen; leaving it through
   * resetSuccess still works.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Called on every destruction of the screen, whether or not a reset succeeded.
    mPresenter.clearTempDriverEntit();
  }
}
