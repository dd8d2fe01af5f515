/*
 * Opens with a record's cashUuid, passes it to the injected presenter in onCreate, and fills the
 * bound text views when the presenter calls back showWithdrawalDetails. The request and the
 * presenter's unsubscribe bracket the life of the page.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.DaggerWithdrawDetailsComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.WithdrawDetailsModule;
import tcc.travel.driver.module.vo.WithdrawDetailVO;

/**
 * 提现详情：按提现记录的 cashUuid 请求并展示一条提现申请的金额、方式、账户、手续费、时间与审核结果。
 */
public class WithdrawDetailsActivity extends BaseActivity implements WithdrawDetailsContract.View {

    /**
     * Key that actionStart writes and onCreate reads back for the uuid extra.
     */
    private static final String EXTRA_CASH_UUID = "CASH_UUID";

    @Inject
    WithdrawDetailsPresenter mPresenter;

    @BindView(R.id.tv_withdraw_fee)
    TextView tv_withdraw_fee;
    @BindView(R.id.tv_withdraw_way)
    TextView tv_withdraw_way;
    @BindView(R.id.tv_withdraw_account_name)
    TextView tv_withdraw_account_name;
    @BindView(R.id.tv_withdraw_account)
    TextView tv_withdraw_account;
    @BindView(R.id.tv_poundage)
    TextView tv_poundage;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_audit_time)
    TextView tv_audit_time;
    @BindView(R.id.tv_audit_result)
    TextView tv_audit_result;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * cashUuid is the uuid of the withdrawal record whose details are shown.
     */
    public static void actionStart(Context context, String cashUuid) {
        Intent intent = new Intent(context, WithdrawDetailsActivity.class);
        intent.putExtra(EXTRA_CASH_UUID, cashUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // The views are bound before injection and before the request, so they exist whenever the
        // presenter answers.
        ButterKnife.bind(this);

        DaggerWithdrawDetailsComponent.builder()
                .appComponent(Application.getAppComponent())
                .withdrawDetailsModule(new WithdrawDetailsModule(this))
                .build()
                .inject(this);

        // If the extra is missing, getStringExtra gives null and that null is what the presenter
        // receives.
        mPresenter.reqWithdrawalDetails(getIntent().getStringExtra(EXTRA_CASH_UUID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the request in onCreate, so the presenter's work ends with the page.
        mPresenter.unsubscribe();
    }

    @Override
    public void showWithdrawalDetails(WithdrawDetailVO detailVo) {
        // Formatted values come from the getStr getters of the VO; the raw account name, account
        // and remark go through TypeUtil.getValue instead.
        tv_withdraw_fee.setText(detailVo.getStrCash());
        tv_withdraw_way.setText(detailVo.getStrCollectType());
        tv_withdraw_account_name.setText(TypeUtil.getValue(detailVo.accountName));
        tv_withdraw_account.setText(TypeUtil.getValue(detailVo.collectAccount));
        tv_poundage.setText(detailVo.getStrPoundage());
        tv_apply_time.setText(detailVo.getStrApplyTime());
        tv_audit_time.setText(detailVo.getStrAuditTime());
        tv_audit_result.setText(detailVo.getStrStatus());
        tv_remark.setText(TypeUtil.getValue(detailVo.remark));
    }

    @Override
    public boolean isActive() {
        // A page that is finishing reports itself as inactive.
        return !isFinishing();
    }
}
