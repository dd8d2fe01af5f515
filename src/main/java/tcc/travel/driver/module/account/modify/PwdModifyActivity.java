/*
 * Lets the user change a password: the old, new and confirmation fields are checked locally, then
 * the injected presenter is asked to reset it. The presenter answers through resetSucc, resetFail
 * or logoutSuccess. A successful reset shows a dialog whose confirm button requests logout, and
 * the end of logout opens the login screen and finishes this activity. In onCreate, views are
 * bound before the component injects mPresenter, and both must be done before onClick can run,
 * since it reads the bound fields and the presenter.
 */
package tcc.travel.driver.module.account.modify;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.account.modify.dagger.DaggerPwdModifyComponent;
import tcc.travel.driver.module.account.modify.dagger.PwdModifyModule;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.widget.dialog.DialogCreator;
import tcc.travel.driver.widget.dialog.OnDefaultListener;

public class PwdModifyActivity extends BaseActivity implements PwdModifyContract.View {

    @Inject
    PwdModifyPresenter mPresenter;

    @BindView(R.id.et_old_pw)
    EditText et_old_pw;

    @BindView(R.id.et_new_pw)
    EditText et_new_pw;

    @BindView(R.id.et_comfig_pw)
    EditText et_comfig_pw;

    @BindView(R.id.btn_confirm_change)
    Button btn_confirm_change;

    Dialog dialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_modify);
        ButterKnife.bind(this);

        DaggerPwdModifyComponent.builder()
                .appComponent(getAppComponent())
                .pwdModifyModule(new PwdModifyModule(this))
                .build().inject(this);
    }

    @OnClick({ R.id.btn_confirm_change })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_change:
                // Validation stops at the first failing check and shows a toast: empty old
                // password, then empty new password, then a new password rejected by checkPw, then
                // a confirmation mismatch. Inputs are trimmed, so a field holding only spaces
                // counts as empty.
                String old_password = et_old_pw.getText().toString().trim();
                if (TextUtils.isEmpty(old_password)) {
                    toast(getResources().getString(R.string.please_input_old_pw));
                    return;
                }

                String new_password = et_new_pw.getText().toString().trim();
                if (TextUtils.isEmpty(new_password)) {
                    toast(getResources().getString(R.string.please_input_new_pw));
                    return;
                } else if (!checkPw(new_password)) {
                    toast(getResources().getString(R.string.hint3));
                    return;
                } else if (!et_comfig_pw.getText().toString().trim().equals(new_password)) {
                    toast(getResources().getString(R.string.new_cofirm_different));
                    return;
                }

                // The new password goes first, matching the presenter's resetPw(newPw, oldPw)
                // order.
                mPresenter.resetPw(new_password, old_password);
                break;
        }
    }

    /**
     * Accepts only 6 to 16 ASCII letters or digits. For example, "abc123" passes, "abc12" is too
     * short, and "abc_123" fails on the underscore. The pattern is compiled again on every call.
     */
    public boolean checkPw(String pw) {
        Pattern pattern = Pattern.compile("^([0-9]|[a-zA-Z]){6,16}$");
        Matcher matcher = pattern.matcher(pw);
        return matcher.matches();
    }

    @Override public boolean isActive() {
        return false;
    }

    @Override public void resetSucc() {
        showDialog();
    }

    @Override public void resetFail(int codeStatus, String message) {
        toast(message);
    }

    @Override public void logoutSuccess() {
        Navigate.openLogin(this);
        finish();
    }

    /**
     * The dialog is kept in a field so the confirm callback can dismiss it and then clear the
     * reference.
     */
    private void showDialog() {
        dialog = DialogCreator.defaultDialog(this, getResources().getString(R.string.relogin),
                false, new OnDefaultListener() {
                    @Override
                    public void onComfig() {
                        // Logout is requested before the dialog is dismissed. The presenter calls
                        // logoutSuccess whether that request succeeds or fails, so confirming
                        // always ends on the login screen.
                        mPresenter.reqLogout();
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
            });
        dialog.show();
    }

}
