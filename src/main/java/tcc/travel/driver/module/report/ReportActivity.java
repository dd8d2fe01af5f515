/*
 * Lets the driver choose between broadcasting every new order and the smart mode, and keeps the
 * two options on screen in step with the stored choice. onCreate binds the views, injects the
 * repository, then draws the saved mode. Each click writes the new mode to UserRepository before
 * redrawing, so the selection shown matches what is stored. onResume also marks a settings page as
 * open.
 */
package tcc.travel.driver.module.report;

import anda.travel.view.HeadView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 播报设置：全部播报，或智能播报（应用在后台且有进行中订单、或在等待调度时不弹新订单）。
 * The choice is stored with UserRepository.setIsReportAll and read by DutyPresenter when a new
 * order arrives.
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_report_all)
    TextView mTvReportAll;
    @BindView(R.id.tv_report_special)
    TextView mTvReportSpecial;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @Inject
    UserRepository mUserRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Injection must come before the next line, which reads mUserRepository; binding first
        // lets showReportType find the views in the layout just set.
        Application.getAppComponent().inject(this);

        showReportType(mUserRepository.isReportAll());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A settings page: no new-order popup while it is open (MainActivity clears this again).
        mUserRepository.setIsOnSetting(true);
    }

    @OnClick({R.id.tv_report_all, R.id.tv_report_special})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_all:
                mUserRepository.setIsReportAll(true);
                showReportType(true);
                break;
            case R.id.tv_report_special:
                mUserRepository.setIsReportAll(false);
                showReportType(false);
                break;
        }
    }

    /**
     * Exactly one of the two options is marked selected, and the notice text follows the same
     * flag: false selects the special option and shows report_notice_special.
     */
    private void showReportType(boolean reportAll) {
        mTvReportAll.setSelected(reportAll);
        mTvReportSpecial.setSelected(!reportAll);
        mTvNotice.setText(reportAll ? R.string.report_notice_all : R.string.report_notice_special);
    }
}
