/*
 * Runs the identity check used for both first login and forgotten password: the driver enters a
 * phone and ID-card number, the presenter validates them, and success opens CodeActivity with both
 * values and the first-login flag. The PHONE and ISFIRSTLOGIN extras from actionStart choose the
 * title, notice and whether the phone can be edited. Two text watchers enable the next button only
 * while the phone has 11 characters and the filtered ID has 18. The screen closes on
 * password-reset or check-and-login events from EventBus.
 */
package tcc.travel.driver.module.account.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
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
import tcc.travel.driver.module.account.code.CodeActivity;
import tcc.travel.driver.module.account.identity.dagger.DaggerIdentifyComponent;
import tcc.travel.driver.module.account.identity.dagger.IdentifyModule;
import tcc.travel.driver.util.AllCapTransformationMethod;
import tcc.travel.driver.util.FilterUtils;

public class IdentityActivity extends BaseActivity implements IdentifyContract.View {
    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    @Inject
    IdentifyPresenter mPresenter;

    String mPhone;
    boolean mIsFirstLogin;

    public static void actionStart(Context context, String phone, boolean firstLogin) {
        Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("ISFIRSTLOGIN", firstLogin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
        // Injection follows view binding; the module is built with this activity as the view.
        DaggerIdentifyComponent.builder()
                .appComponent(getAppComponent())
                .identifyModule(new IdentifyModule(this))
                .build()
                .inject(this);

        mPhone = getIntent().getStringExtra("PHONE");
        mIsFirstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        mEtPhone.setText(mPhone);
        // Puts the cursor after the pre-filled phone; an 11-character trimmed phone sends focus
        // straight to the ID field.
        Selection.setSelection(mEtPhone.getEditableText(), mEtPhone.getEditableText().length());
        if (mPhone.trim().length() == 11) {
            mEtId.requestFocus();
        }

        if (mIsFirstLogin) {
            mTvTitle.setText(R.string.first_login);
            mTvNotice.setText(R.string.first_login_change_pwd_notice);
            // In first-login mode the phone stays fixed to the number passed in.
            mEtPhone.setEnabled(false);
        } else {
            mTvTitle.setText(R.string.forget_pwd_title);
            mTvNotice.setText(R.string.forget_pwd_change_notice);
        }
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At 11 phone characters focus moves to the ID field and the button is enabled
                // only if the ID already has 18; otherwise its state is left unchanged. Any other
                // phone length disables it.
                if (editable.length() == 11) {
                    mEtId.requestFocus();
                    if (mEtId.getEditableText().length() != 18) {
                        return;
                    }
                    mTvNext.setEnabled(true);
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });
        // A transformation method changes only what is displayed; getText still returns the typed
        // characters.
        mEtId.setTransformationMethod(new AllCapTransformationMethod());
        mEtId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = mEtId.getText().toString();
                // If filtering changes the text, the field is rewritten and the cursor moved to
                // the end, which fires this watcher again with the filtered text.
                String filterStr = FilterUtils.idFilter(content.toString());
                if (!content.equals(filterStr)) {
                    mEtId.setText(filterStr);
                    mEtId.setSelection(filterStr.length());
                }
                if (filterStr.length() == 18
                        && mEtPhone.getEditableText().length() == 11) {
                    mTvNext.setEnabled(true);
                } else {
                    mTvNext.setEnabled(false);
                }
            }
        });
        mImgHeadLeft.setOnClickListener(v -> {
            finish();
        });
        // Registered until onDestroy, so events still close the screen while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onStop, so returning from a stopped state subscribes again.
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @OnClick({R.id.tv_next})
    public void onClick() {
        if (isBtnBuffering()) {
            return;
        }
        // Both values are trimmed, so " 13800000000 " reaches the presenter as 11 characters.
        String phone = mEtPhone.getEditableText().toString().trim();
        String idstr = mEtId.getEditableText().toString().trim();
        mPresenter.reqVerify(phone, idstr);
    }

    @Override
    public void verifySuccess(String phone, String idno) {
        CodeActivity.actionStart(this, phone, mIsFirstLogin, idno);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        // RESET_PWD_SUCCESS and CHECH_AND_LOGIN close this screen, and any other type is ignored.
        switch (event.type) {
            case UserEvent.RESET_PWD_SUCCESS:
            case UserEvent.CHECH_AND_LOGIN:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }
}
