/*
 * Drives the verification-code screen: on creation it reads phone, first-login flag and ID card
 * from the intent, injects CodePresenter and asks it to send a code. The presenter reports back
 * through the View methods, counting down the resend button, clearing the input on failure, and on
 * success this screen opens NewPwdActivity with the code and closes. The CodeInput listener calls
 * checkAndLogin, and a RESET_PWD_SUCCESS event on EventBus also closes the screen.
 */
package tcc.travel.driver.module.account.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.event.UserEvent;
import tcc.travel.driver.module.account.code.dagger.CodeModule;
import tcc.travel.driver.module.account.code.dagger.DaggerCodeComponent;
import tcc.travel.driver.module.account.newpwd.NewPwdActivity;
import tcc.travel.driver.widget.code.CodeInput;

/**
 * 核对验证码 登录
 */
public class CodeActivity extends BaseActivity implements CodeContract.View {
  @BindView(R.id.img_head_left) ImageView mImgHeadLeft;
  @BindView(R.id.tv_title) TextView mTvTitle;
  @BindView(R.id.tv_notice) TextView mTvNotice;
  @BindView(R.id.code_input) CodeInput mCodeInput;
  @BindView(R.id.tv_resend) TextView mTvResend;

  @Inject CodePresenter mPresenter;

  /**
   * Filled from intent extras in onCreate and passed unchanged to the presenter and to
   * NewPwdActivity.
   */
  String mPhone;
  boolean mIsFirstLogin;
  String mIdCard;

  public static void actionStart(Context context, String phone, boolean isFirstLogin,
      String idCard) {
    Intent i = new Intent(context, CodeActivity.class);
    // These keys must match the ones read in onCreate; a missing ISFIRSTLOGIN reads as false
    // there.
    i.putExtra("PHONE", phone);
    i.putExtra("ISFIRSTLOGIN", isFirstLogin);
    i.putExtra("IDCARD", idCard);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_code);
    // Views are bound before injection and before any presenter callback can reach them.
    ButterKnife.bind(this);
    DaggerCodeComponent.builder().appComponent(getAppComponent()).codeModule(
        new CodeModule(this)).build().inject(this);
    mPhone = getIntent().getStringExtra("PHONE");
    mIsFirstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
    mIdCard = getIntent().getStringExtra("IDCARD");
    // For example a true flag shows first_login; false, or a missing extra, shows
    // forget_pwd_title.
    mTvTitle.setText(mIsFirstLogin ? R.string.first_login : R.string.forget_pwd_title);

    // Runs when CodeInput calls its listener, sending the typed code with the stored phone and ID
    // card.
    mCodeInput.setCodeInputListener(
        () -> mPresenter.checkAndLogin(mPhone, mCodeInput.getCode(), mIdCard));

    mImgHeadLeft.setOnClickListener(view -> finish());

    // Paired with unregister in onDestroy, so the bus stops holding this activity once it is
    // destroyed.
    EventBus.getDefault().register(this);
    // A code is requested as soon as the screen opens; on success the resend countdown starts.
    mPresenter.sendCode(mPhone);
  }

  @Override protected void onResume() {
    super.onResume();
    mPresenter.subscribe();
  }

  @Override protected void onStop() {
    super.onStop();
    mPresenter.unsubscribe();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onUserEvent(UserEvent event) {
    switch (event.type) {
      // Only RESET_PWD_SUCCESS closes this screen, and every other type is ignored.
      case UserEvent.RESET_PWD_SUCCESS:
        finish();
        break;
      default:
        break;
    }
  }

  @Override protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    // Stops the presenter's countdown so its Handler no longer calls setTimerDisplay on this
    // destroyed screen.
    mPresenter.onDestory();
  }

  @Override public boolean isActive() {
    return false;
  }

  @OnClick(R.id.tv_resend) public void onClick() {
    // Returns without sending when isBtnBuffering reports true.
    if (isBtnBuffering()) {
      return;
    }
    mPresenter.sendCode(mPhone);
  }

  @Override public void sendCodeSuccess() {
    mTvNotice.setText(getString(R.string.code_notice, mPhone));
  }

  @Override public void setTimerDisplay(int time) {
    // Example: time 120 shows code_time filled with "120" and disables resend; time 0 shows
    // code_resend and enables it.
    if (time > 0) {
      mTvResend.setText(getString(R.string.code_time, String.valueOf(time)));
      mTvResend.setEnabled(false);
    } else {
      mTvResend.setText(R.string.code_resend);
      mTvResend.setEnabled(true);
    }
  }

  @Override public void verifyCodeSuccess(String code) {
    // The event goes out before NewPwdActivity starts and this screen finishes.
    EventBus.getDefault().post(new UserEvent(UserEvent.CHECH_AND_LOGIN));
    NewPwdActivity.actionStart(CodeActivity.this, mPhone, mIsFirstLogin, mIdCard, code);
    finish();
  }

  @Override public void resetCodeInput() {
    mCodeInput.resetInput();
  }

  @Override public int getBarColor() {
    return R.color.main_bg;
  }

  @Override public Context getContext() {
    return this;
  }
}
