/*
 * First step of an in-app password change: it collects the current password and hands it to
 * InnerNewPwdActivity, which performs the update. The screen registers with EventBus in onCreate
 * and unregisters in onDestroy. While registered, a CLOSE_PWD_ACTIVITY event finishes it, so a
 * successful change on the next screen closes both. Button enabling and the show/hide toggle
 * follow the same pattern as the new-password screen.
 */
package tcc.travel.driver.module.account.newpwd;

import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.UIEvent;

public class InnerOldPwdActivity extends BaseActivity {

  @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;
  @BindView(R.id.et_new_pwd) EditText mEtNewPwd;
  @BindView(R.id.head_view) HeadView mHeadView;
  @BindView(R.id.iv_switch) ImageView mIvSwitch;
  @Inject
  UserRepository mUserRepository;

  public static void actionStart(Context context) {
    Intent intent = new Intent(context, InnerOldPwdActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inner_old_pwd);
    ButterKnife.bind(this);

    mHeadView.getLeftView().setOnClickListener(v -> finish());

    mEtNewPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Submit is enabled at six characters, counted before trimming, and disabled again when
        // the text drops below six.
        boolean enable = s.length() >= 6;
        mBtnSubmit.setEnabled(enable);

      }
    });

    Application.getAppComponent().inject(this);
    // Pairs with the unregister in onDestroy; without this registration onUIEvent never receives
    // the close event.
    EventBus.getDefault().register(this);

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUIEvent(UIEvent event) {
    // Only CLOSE_PWD_ACTIVITY, posted by InnerNewPwdActivity after a successful change, is
    // handled. Other types are ignored.
    switch (event.type) {
      case UIEvent.CLOSE_PWD_ACTIVITY: {
        finish();
      }
      break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering stops the bus from holding this destroyed activity and calling onUIEvent on
    // it.
    EventBus.getDefault().unregister(this);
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
        // Leading and trailing spaces are dropped, so an all-space entry counts as empty and only
        // shows the pwd_please_input toast.
        String pwd = mEtNewPwd.getEditableText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
          toast(getResources().getString(R.string.pwd_please_input));
        } else {
          checkPwd(pwd);
        }
      }
      break;
    }
  }

  private void checkPwd(String pwd) {
    // The old password is not verified on this screen. The trimmed text becomes
    // InnerNewPwdActivity's PARAMS extra and reaches the server only together with the new
    // password.
    InnerNewPwdActivity.actionStart(InnerOldPwdActivity.this, pwd);
  }

  public void changPwdDisplay(boolean show) {
    if (show) {
      mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Keeps the cursor at the end after switching between plain and masked display.
    Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
  }
}
