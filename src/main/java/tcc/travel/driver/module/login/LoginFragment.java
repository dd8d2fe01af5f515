/*
 * Phone-and-password login screen. Input goes through LoginPresenter, which reports back through
 * loginSuccess or firstLogin. The fragment listens for UserEvent from onCreate to onDestroy, so
 * flows started here in other activities can close the login page when they log the driver in.
 * Click handlers toggle password visibility, and open the application web page, the identity check
 * or the terms dialog.
 */
package tcc.travel.driver.module.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.api.ApiConfig;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.event.UserEvent;
import tcc.travel.driver.module.account.identity.IdentityActivity;
import tcc.travel.driver.module.login.dagger.DaggerLoginComponent;
import tcc.travel.driver.module.login.dagger.LoginModule;
import tcc.travel.driver.module.web.WebActivity;
import tcc.travel.driver.util.Navigate;

/**
 * 登录：手机号 + 密码。Also leads to the forgotten-password flow, the driver application page and
 * the terms.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_apply)
    TextView mTvApply;

    @Inject
    LoginPresenter mPresenter;

    /**
     * Kept so onDestroyView can release the view bindings.
     */
    private Unbinder mUnbinder;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than onResume lets events from IdentityActivity arrive
        // while that activity covers this one.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_login, container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep the bindings from being released twice, since a second
        // unbind throws.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, so no event is delivered during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The code login of the forgotten-password flow (types 3 and 4) logs the driver in, so the
     * login screen is no longer needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        switch (event.type) {
            case UserEvent.RESET_PWD_SUCCESS:
            // Both cases fall through to the same close.
            case UserEvent.CHECH_AND_LOGIN:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_switch, R.id.btn_login, R.id.tv_apply, R.id.tv_login_forget, R.id.tv_terms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // The selected state of the icon doubles as "password visible".
                mIvSwitch.setSelected(!mIvSwitch.isSelected());
                changePwdDisplay(mIvSwitch.isSelected());
                break;
            case R.id.btn_login:
                // When isBtnBuffering() returns true the tap is ignored and no request is sent.
                if (isBtnBuffering()) return;
                // Both values are trimmed, so input made only of spaces counts as empty in the
                // presenter.
                mPresenter.reqLogin(getText(mEtLoginPhone), getText(mEtLoginPwd));
                break;
            case R.id.tv_apply:
                WebActivity.actionStart(getContext(), ApiConfig.getRegisterUrl(),
                        getString(R.string.login_apply));
                break;
            case R.id.tv_login_forget:
                // The third argument is false here and true in firstLogin; that flag is the only
                // difference between the two ways into IdentityActivity, and the typed phone may
                // be empty.
                IdentityActivity.actionStart(getContext(), getText(mEtLoginPhone), false);
                break;
            case R.id.tv_terms:
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.login_terms_title)
                        .setMessage(R.string.login_terms_content)
                        .setPositiveButton(R.string.login_terms_ok, null)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess() {
        // The main screen is started before this activity finishes, so Back from it does not
        // return to login.
        Navigate.openMain(getContext());
        finishActivity();
    }

    @Override
    public void firstLogin(String phone) {
        // The login page stays open here; it closes later, when RESET_PWD_SUCCESS or
        // CHECH_AND_LOGIN arrives.
        IdentityActivity.actionStart(getContext(), phone, true);
    }

    /**
     * true shows the password as typed, false masks it; the cursor stays at the end.
     */
    private void changePwdDisplay(boolean show) {
        mEtLoginPwd.setTransformationMethod(show
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Selection.setSelection(mEtLoginPwd.getEditableText(), mEtLoginPwd.getEditableText().length());
    }

    private static String getText(EditText editText) {
        // Reads through getEditableText, so the field is expected to hold editable text.
        return editText.getEditableText().toString().trim();
    }

    private void finishActivity() {
        // getActivity returns null once the fragment is detached; in that case nothing happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
