/*
 * Settings screen. It shows the app version, the current car, the keep-screen-on switch and the
 * report mode, and routes each row either to another screen or to a presenter request. The
 * presenter is subscribed in onResume and unsubscribed in onPause, and the View methods update the
 * rows from the values passed to them. The version check compares local and remote version names
 * with the dots removed, and a successful logout opens the login screen and closes this one.
 */
package tcc.travel.driver.module.main.mine.setting;

import anda.travel.utils.VersionUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.ClientUpgradeEntity;
import tcc.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import tcc.travel.driver.module.car.SelectCarActivity;
import tcc.travel.driver.module.main.mine.setting.about.AboutActivity;
import tcc.travel.driver.module.main.mine.setting.dagger.DaggerSettingComponent;
import tcc.travel.driver.module.main.mine.setting.dagger.SettingModule;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import tcc.travel.driver.module.offline.OfflineActivity;
import tcc.travel.driver.module.report.ReportActivity;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.VersionInstallUtils;
import tcc.travel.driver.widget.SwitchView;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    /** 从设置页进入选车页时的类型（非登录流程，选完只关闭页面） */
    private static final int SELECT_CAR_FROM_SETTING = 0;

    @BindView(R.id.head_view) HeadView mHeadView;
    @BindView(R.id.tv_modify) TextView mTvModify;
    @BindView(R.id.img_switch) SwitchView mImgSwitch;
    @BindView(R.id.tv_volume) TextView mTvVolume;
    @BindView(R.id.tv_update) TextView mTvUpdate;
    @BindView(R.id.tv_about) TextView mTvAbout;
    @BindView(R.id.tv_exit) TextView mTvExit;
    @BindView(R.id.layout_car) View mLayoutCar;
    @BindView(R.id.tv_car) TextView mTvCar;
    @BindView(R.id.tv_report) TextView mTvReport;

    @Inject SettingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        DaggerSettingComponent.builder()
                .appComponent(Application.getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);

        mTvUpdate.setText(getString(R.string.setting_update_version,
                VersionUtil.getVerName(getApplicationContext())));
        // The switch listener both forwards the choice to the presenter and applies it at once
        // through bright or cancelBright.
        mImgSwitch.setOnSelectListener(isSelected -> {
            mPresenter.setScreenStatus(isSelected);
            if (isSelected) {
                bright();
            } else {
                cancelBright();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unsubscribe in onPause, so presenter work is active only while the
        // screen is in the foreground.
        mPresenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_modify, R.id.tv_volume, R.id.tv_update, R.id.tv_about, R.id.tv_exit,
            R.id.layout_car, R.id.tv_offline, R.id.layout_report})
    public void onClick(View view) {
        // When isBtnBuffering returns true the click is dropped and no action runs.
        if (isBtnBuffering()) return;
        switch (view.getId()) {
            case R.id.tv_modify:
                InnerOldPwdActivity.actionStart(this);
                break;
            case R.id.tv_volume:
                VolumeActivity.actionStart(this);
                break;
            case R.id.tv_update:
                mPresenter.reqUpgrade();
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
            case R.id.layout_car:
                SelectCarActivity.actionStart(this, SELECT_CAR_FROM_SETTING);
                break;
            case R.id.tv_offline:
                OfflineActivity.actionStart(this, 0);
                break;
            case R.id.layout_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
        }
    }

    private void showExitDialog() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.setting_exit_confirm))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.setting_exit))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(dialog -> {
                    // The dialog is dismissed first, and logout is requested only from this
                    // confirm button.
                    dialog.dismiss();
                    mPresenter.reqLogout();
                })
                .show();
    }

    @Override
    public void showCar(String plateNum) {
        // A null or empty plate number leaves the car field blank.
        mTvCar.setText(TextUtils.isEmpty(plateNum) ? "" : plateNum);
    }

    @Override
    public void showScreenStatus(boolean keepOn) {
        mImgSwitch.setSelected(keepOn);
    }

    @Override
    public void showReportStatus(boolean reportAll) {
        mTvReport.setText(reportAll ? R.string.setting_report_all : R.string.setting_report_smart);
    }

    @Override
    public void showUpgrade(ClientUpgradeEntity entity) {
        // The update prompt appears only when the response carries a non-empty remote version
        // newer than the local one. A missing entity, rm or version, or a version that cannot be
        // parsed, ends in the up-to-date toast instead.
        if (entity == null || entity.getRm() == null
                || TextUtils.isEmpty(entity.getRm().getCurrentVersion())
                || !isNewer(entity.getRm().getCurrentVersion())) {
            toast(R.string.setting_update_latest);
            return;
        }
        // A newer version is handed, together with this activity, to VersionInstallUtils, which
        // handles the upgrade prompt from there.
        VersionInstallUtils.getInstance().clientUpgradeInfo(entity, this);
    }

    /** 与 VersionInstallUtils 相同的比较方式：去掉点号后按整数比较 */
    private boolean isNewer(String remoteVersion) {
        try {
            // Example: local 1.2.3 becomes 123 and remote 1.3.0 becomes 130, so 123 < 130 and an
            // update is offered. Names with different digit counts compare as plain integers, so
            // 1.10 (110) counts as older than 1.2.0 (120).
            int local = Integer.parseInt(VersionUtil.getVerName(getApplicationContext()).replace(".", ""));
            int remote = Integer.parseInt(remoteVersion.replace(".", ""));
            return local < remote;
        } catch (RuntimeException e) {
            // A version name with non-digit characters makes parseInt throw, and the method then
            // reports that no newer version exists.
            return false;
        }
    }

    @Override
    public void logoutSuccess() {
        Navigate.openLogin(this);
        finish();
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the view's Context.
        return this;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
