/*
 * Lets a driver who may drive several cars enter the plate of today's car and submit it to the
 * presenter. The plate is the abbreviation shown in tv_belong plus the trimmed, upper-cased number
 * from the input field. The submit button is enabled only while that number has at least
 * MIN_NUMBER_LENGTH characters. setDisplay fills the driver's avatar and name and prefills the
 * current plate. On success the page closes, first opening the main page when it was entered from
 * login.
 */
package tcc.travel.driver.module.car;

import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;
import anda.travel.view.TextViewPlus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.module.car.dagger.DaggerSelectCarComponent;
import tcc.travel.driver.module.car.dagger.SelectCarModule;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.widget.CircleImageView;

/**
 * 选择车辆：超级用户（可驾驶多辆车的司机）登录后输入本次驾驶车辆的车牌号。车牌号由归属地简称
 * （点击 tv_belong 选择）和其后的号码（ed_input）组成。
 */
public class SelectCarActivity extends BaseActivity implements SelectCarContract.View {

    /**
     * 从登录流程（设置密码之后）进入：选车成功后打开主页。
     */
    public static final int TYPE_LOGIN = 1;

    /**
     * Number part of a plate: the issuing letter plus 5 characters, 6 for new-energy plates.
     */
    private static final int MIN_NUMBER_LENGTH = 6;

    /**
     * All bound views are ready after ButterKnife.bind in onCreate; the watcher and setDisplay
     * depend on that.
     */
    @BindView(R.id.head_view) HeadView mHeadView;
    @BindView(R.id.iv_avatar) CircleImageView mIvAvatar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_belong) TextViewPlus mTvBelong;
    @BindView(R.id.ed_input) EditText mEdInput;
    @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;

    @Inject SelectCarPresenter mPresenter;

    /**
     * Entry type from the intent; only TYPE_LOGIN changes what selectCarSuccess does.
     */
    int mType;

    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        ButterKnife.bind(this);
        DaggerSelectCarComponent.builder()
                .appComponent(getAppComponent())
                .selectCarModule(new SelectCarModule(this))
                .build()
                .inject(this);

        // An intent without the extra is treated as the login flow.
        mType = getIntent().getIntExtra("TYPE", TYPE_LOGIN);

        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the number field is counted, after trimming: "A12345" (6 characters)
                // enables the button, "A1234" does not.
                mBtnSubmit.setEnabled(s.toString().trim().length() >= MIN_NUMBER_LENGTH);
            }
        });
        // Starts disabled. A prefill in setDisplay goes through the watcher and can enable it
        // again.
        mBtnSubmit.setEnabled(false);
        setDisplay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes on every resume and unsubscribes on stop, so each return to the page
        // subscribes again.
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_belong, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_belong:
                showBelongDialog();
                break;
            case R.id.btn_submit:
                // Returns early while isBtnBuffering() reports true, so a quick second tap sends
                // nothing.
                if (isBtnBuffering()) {
                    return;
                }
                // Locale.ROOT keeps upper-casing the same on every device locale; "a12345" becomes
                // "A12345".
                String number = mEdInput.getText().toString().trim().toUpperCase(Locale.ROOT);
                // The abbreviation is prepended without a separator, so the presenter gets one
                // string such as the abbreviation followed by "A12345".
                mPresenter.selectCar(mTvBelong.getText().toString() + number);
                break;
            default:
                break;
        }
    }

    /**
     * Lists the province abbreviations; the chosen one replaces the text of tv_belong.
     */
    private void showBelongDialog() {
        // Province names come from a resource array, and the chosen index maps straight back into
        // it.
        final String[] provinces = getResources().getStringArray(R.array.plate_provinces);
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_car_belong_title)
                .setItems(provinces, (dialog, which) -> mTvBelong.setText(provinces[which]))
                .show();
    }

    /**
     * Shows the driver's avatar and name, and prefills the plate with the driver's current car.
     */
    @Override
    public void setDisplay() {
        // With no driver entity nothing is shown or prefilled.
        DriverEntity entity = mPresenter.getDriverEntity();
        if (entity == null) {
            return;
        }
        Glide.with(this)
                .load(TypeUtil.getValue(entity.face))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.my_siji_morentouxian)
                        .error(R.drawable.my_siji_morentouxian))
                .into(mIvAvatar);
        mTvName.setText(TypeUtil.getValue(entity.name));
        // A null plate becomes empty and so skips the prefill below.
        String plate = entity.plateNum == null ? "" : entity.plateNum.trim();
        // Only an empty number field is filled, so what the driver has typed is kept.
        if (plate.length() > 1 && TextUtils.isEmpty(mEdInput.getText())) {
            mTvBelong.setText(plate.substring(0, 1));
            mEdInput.setText(plate.substring(1));
            // Moves the cursor to the end of the prefilled number.
            mEdInput.setSelection(mEdInput.getText().length());
        }
    }

    @Override
    public void selectCarSuccess() {
        // Only the login flow opens the main page; every type finishes this page.
        if (mType == TYPE_LOGIN) {
            Navigate.openMain(this);
        }
        finish();
    }

    @Override
    public boolean isActive() {
        // The presenter can check this to skip view updates once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }
}
