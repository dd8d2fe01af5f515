/*
 * Shows the temporary DriverEntity held by UserRepository on a first-login screen and lets the
 * driver return to login. onCreate binds views, injects the repository from the app component and
 * fills the views from that entity. Both the relogin text and the back key run relogin, which
 * posts a clear-password UI event, drops the temporary entity and opens the login screen.
 */
package tcc.travel.driver.module.account.firstlogin;

import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import tcc.travel.driver.R;
import tcc.travel.driver.common.AppConfig;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.UIEvent;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.widget.CircleImageView;

public class FirstLoginActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_cat_tag)
    TextView mTvCatTag;
    @BindView(R.id.tv_car_info)
    TextView mTvCarInfo;
    @BindView(R.id.tv_relogin)
    TextView mTvRelogin;

    @Inject
    UserRepository mUserRepository;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FirstLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        // Views are bound before setUserInfo runs, since it writes into the bound fields.
        ButterKnife.bind(this);
        Application.getAppComponent().inject(this);
        DriverEntity entity = mUserRepository.getTempDriverEntity();
        setUserInfo(entity);
    }

    @OnClick({R.id.tv_relogin})
    public void onClick() {
        relogin();
    }

    public void setUserInfo(DriverEntity entity) {
        // A null entity leaves every view at its layout default.
        if (entity == null) {
            return;
        }
        Glide.with(this).load(TypeUtil.getValue(entity.face))
                .placeholder(R.drawable.my_siji_morentouxian)
                .into(mIvAvatar);
        mTvName.setText(TypeUtil.getValue(entity.name));
        mTvCarNumber.setText(TypeUtil.getValue(entity.plateNum));
        // Taxi builds show only shortName; other builds join color and brand with a bullet, e.g.
        // color "White" and brand "Camry" give "White•Camry", while an empty color gives just
        // "Camry".
        if (AppConfig.isTaxi()) {
            mTvCarInfo.setText(TypeUtil.getValue(entity.shortName));
        } else {
            StringBuilder builder = new StringBuilder();
            String color = TypeUtil.getValue(entity.carColor);
            String model = TypeUtil.getValue(entity.brandName);
            if (!TextUtils.isEmpty(color)) {
                builder.append(color).append("•");
            }
            builder.append(model);

            mTvCarInfo.setText(builder.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then relogin still clears the temporary entity and
        // opens login.
        super.onBackPressed();
        relogin();
    }

    /**
     * Shared by the relogin tap and the back key, so both exits leave the repository without a
     * temporary driver.
     */
    private void relogin() {
        EventBus.getDefault().post(new UIEvent(UIEvent.CLEAR_PWD));
        mUserRepository.setTempDriverEntity(null);
        Navigate.openLogin(this);
    }
}
