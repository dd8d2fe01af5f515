/*
 * Shows the driver's wallet: the balance, a withdrawal notice, and entry points to the bill,
 * withdrawal record, rules and withdrawal screens. onCreate binds views, builds the Dagger graph
 * with this activity as the view, and disables withdrawal. It then asks the presenter to choose
 * the dependent-driver layout. Every onResume makes the presenter fetch cash settings again, and
 * onStop unsubscribes. Pull-to-refresh triggers the same fetch, and the presenter calls
 * refreshComplete to stop the spinner.
 */
package tcc.travel.driver.module.main.mine.wallet;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.CashSettingEntity;
import tcc.travel.driver.module.main.mine.wallet.dagger.DaggerMyWalletComponent;
import tcc.travel.driver.module.main.mine.wallet.dagger.MyWalletModule;
import tcc.travel.driver.module.vo.MyWalletVO;
import tcc.travel.driver.util.Navigate;

/**
 * 我的钱包页面
 */
public class MyWalletActivity extends BaseActivity implements MyWalletContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;

    @BindView(R.id.rl_bill)
    View rl_bill;

    @BindView(R.id.rl_withdrawal_record)
    View rl_withdrawal_record;

    @BindView(R.id.rl_specification)
    View rl_specification;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.tv_wallet_tag)
    TextView mTvWalletTag;


    @Inject
    MyWalletPresenter mPresenter;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding comes first because the lines below dereference the bound fields.
        ButterKnife.bind(this);
        //注入自己
        DaggerMyWalletComponent.builder()
                .appComponent(Application.getAppComponent())
                .myWalletModule(new MyWalletModule(this))
                .build()
                .inject(this);


        // Withdrawal stays off until showCashSetting enables it from the server flag, so a failed
        // request leaves it disabled.
        btn_withdrawal.setEnabled(false);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Must follow inject, since mPresenter is null until injection completes.
        mPresenter.onCreate();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unsubscribe in onStop, so each return to the screen reloads cash settings.
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.rl_bill,R.id.rl_withdrawal_record, R.id.rl_specification, R.id.btn_withdrawal,
            R.id.img_head_left})
    public void onClick(View view) {
        // The header's left image closes the screen; each other id opens its matching screen
        // through Navigate.
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_withdrawal:
                Navigate.openWithdrawal(this);
                break;
            case R.id.rl_bill:
                Navigate.openBill(this);
                break;
            case R.id.rl_withdrawal_record:
                Navigate.openWithdrawalRecord(this);
                break;
            case R.id.rl_specification:
                Navigate.openRules(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshComplete() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Only cash settings are reloaded on pull; the presenter's request ends by calling
        // refreshComplete.
        mPresenter.reqCashSetting();
    }

    /**
     * 我的信息
     */
    @Override
    public void showDriverInfo(MyWalletVO myWalletVO) {
        // Updates only the balance text; the withdrawal button and notice keep their current
        // state.
        tv_balance.setText(myWalletVO.getStrBalance());
    }

    /**
     * 提现信息
     */
    @Override
    public void showCashSetting(CashSettingEntity cashSettingEntity){
        // Every refresh rewrites all three views, so the button's enabled state always follows the
        // latest isWithdrawClickable value.
        tv_balance.setText(cashSettingEntity.getStrBalance());
        btn_withdrawal.setEnabled(cashSettingEntity.isWithdrawClickable());
        mTvNotice.setText(cashSettingEntity.getRemark());
    }

    @Override
    public void showDriverDepend(boolean isDependDriver) {
        // Dependent drivers see the figure labelled as total income and lose the notice,
        // withdrawal button and withdrawal record entry. Other drivers see it labelled as balance,
        // with all three shown.
        if (isDependDriver) {
            mTvWalletTag.setText("总收入");
            gone(mTvNotice,btn_withdrawal,rl_withdrawal_record);
        } else {
            mTvWalletTag.setText("余额");
            visible(mTvNotice,btn_withdrawal,rl_withdrawal_record);
        }
    }
}
