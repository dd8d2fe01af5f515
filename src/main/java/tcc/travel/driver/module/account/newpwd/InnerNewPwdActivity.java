/*
 * Second step of an in-app password change: it takes the old password passed in by
 * InnerOldPwdActivity, lets the user type a new one and sends both to UserRepository.updataPwd.
 * onCreate binds views, wires the watcher that gates the submit button, injects the repository and
 * reads the old password. onClick validates the input and calls resetPw. resetPw then either posts
 * a close event, toasts and finishes, or toasts an error. Injection in onCreate must happen before
 * any submit click, because resetPw dereferences mUserRepository.
 */
package tcc.travel.driver.module.account.newpwd;

import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.UIEvent;

public class InnerNewPwdActivity extends BaseActivity {

  @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;
  @BindView(R.id.et_new_pwd) EditText mEtNewPwd;
  @BindView(R.id.head_view) HeadView mHeadView;
  @BindView(R.id.iv_switch) ImageView mIvSwitch;
  @Inject
  UserRepository mUserRepository;
  /**
   * Replaced in onCreate by the PARAMS extra; a missing extra makes it null, which the isEmpty
   * check in onClick treats the same as empty.
   */
  String oldPwd = "";

  public static void actionStart(Context context, String data) {
    Intent intent = new Intent(context, InnerNewPwdActivity.class);
    intent.putExtra("PARAMS", data);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inner_new_pwd);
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
        // Only length gates the button: 5 characters keep it disabled, 6 enable it. Spaces count
        // here but are trimmed at submit, so "abc   " enables the button yet submits "abc" and
        // gets the hint3 toast.
        boolean enable = s.length() >= 6;
        mBtnSubmit.setEnabled(enable);

      }
    });

    Application.getAppComponent().inject(this);
    oldPwd = getIntent().getStringExtra("PARAMS");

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
        // Each failing branch below sets a message id and reaches the single toast; the passing
        // branch returns right after starting the request.
        int resId = 0;
        if (TextUtils.isEmpty(oldPwd)) {
          resId = R.string.please_input_old_pw;

        } else {
          String newPwd = mEtNewPwd.getEditableText().toString().trim();
          if (TextUtils.isEmpty(newPwd)) {
            resId = R.string.please_input_new_pw;
          } else if (checkPw(newPwd)) {
            resetPw(newPwd, oldPwd);
            return;
          } else {
            resId = R.string.hint3;
          }

        }

        toast(getResources().getString(resId));

      }
      break;
    }
  }

  /**
   * 密码长度为6-16位，可包含字母和数字
   *
   * @param password 验证前的密码
   * @return
   */
  public boolean checkPw(String password) {
    // Anchored at both ends, so the whole string must be 6 to 16 ASCII letters or digits: "abc123"
    // passes, while "abc12" (five characters) and "abc_123" (underscore) fail.
    Pattern pattern = Pattern.compile("^([0-9]|[a-zA-Z]){6,16}$");
    Matcher matcher = pattern.matcher(password);
    return matcher.matches();
  }

  private void resetPw(String newPwd, String oldPwd) {
    mUserRepository.updataPwd(newPwd, oldPwd)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> showLoadingViewWithDelay(true))
        .doAfterTerminate(() -> hideLoadingView())
        .subscribe(entity -> {
          // rc 0 is success: the CLOSE_PWD_ACTIVITY event lets the old-password screen close too,
          // then this one finishes. Any other rc shows the server's rmsg instead.
          if (entity.getRc() == 0) {
            EventBus.getDefault().post(new UIEvent(UIEvent.CLOSE_PWD_ACTIVITY));
            toast("修改密码成功");
            finish();
          } else {
            toast(entity.getRmsg());
          }
        }, throwable -> {
          // Only a RequestError carries a message; any other throwable, or an empty message, falls
          // back to the network_error string.
          String errMsg = throwable instanceof RequestError ? ((RequestError) throwable).getMsg() : null;
          toast(TextUtils.isEmpty(errMsg) ? getResources().getString(R.string.network_error) : errMsg);
        });
  }

  public void changPwdDisplay(boolean show) {
    if (show) {
      mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Swapping the transformation method can move the cursor, so it is put back at the end of the
    // text for continued typing.
    Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
  }
}
