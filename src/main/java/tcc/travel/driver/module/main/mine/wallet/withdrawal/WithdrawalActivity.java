/*
 * Lets a driver request a cash withdrawal. onCreate injects the presenter, shows the configured
 * card fee in two labels, selects the card channel and requests driver info; showDriverInfo then
 * fills the name, the withdrawable limit and any saved card number. Picking a channel sets
 * collectType and the fee, and typing an amount redraws the net figure, which is the amount minus
 * the fee. Bank and bank city come back from picker screens through onActivityResult, and the
 * withdraw button stays enabled only while all five inputs are non-empty. withdrawal validates the
 * inputs in a fixed order and hands them to the presenter, whose outcome arrives in withdrawalSucc
 * or withdrawalFail.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.regex.Pattern;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger.DaggerWithdrawalComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger.WithdrawalModule;
import tcc.travel.driver.module.order.address.CitiesActivity;
import tcc.travel.driver.module.vo.WithdrawalVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SysConfigUtils;

public class WithdrawalActivity extends BaseActivity implements WithdrawalContract.View {

    /**
     * Channel codes are stored in collectType and passed to the presenter unchanged.
     */
    static final int WITHDRAWAL_TO_CARD = 1;
    static final int WITHDRAWAL_TO_WEIXIN = 2;
    static final int WITHDRAWAL_TO_ZHIFUBAO = 3;
    /**
     * onActivityResult uses these request codes to tell which picker has returned.
     */
    private static final int SELECT_BANK = 10;
    private static final int SELECT_BANK_CITY = 20;
    InputWatcher mInputWatcher;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.rl_withdrawal_to_the_card)
    TextView mRlWithdrawalToTheCard;
    @BindView(R.id.rl_withdrawal_to_the_weixin)
    TextView mRlWithdrawalToTheWeixin;
    @BindView(R.id.rl_withdrawal_to_the_zhifubao)
    TextView mRlWithdrawalToTheZhifubao;
    @BindView(R.id.et_withdrawal_account)
    EditText et_withdrawal_account;
    @BindView(R.id.et_withdrawal_money)
    EditText et_withdrawal_money;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_can_be_withdrawal_amount)
    TextView tv_can_be_withdrawal_amount;
    /**
     * Holds 0 until showDriverInfo sets it, so before driver info arrives withdrawal rejects every
     * positive amount as over the limit.
     */
    double maxWithdrawal;
    @BindView(R.id.tv_the_actual_to_account)
    TextView tv_the_actual_to_account;
    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_bank_city)
    TextView mTvBankCity;
    @BindView(R.id.et_bank_detail)
    EditText mEtBankDetail;
    /**
     * Set only from the city picker result, and null until a city is chosen. The value is passed
     * back to the city picker and to the presenter.
     */
    private String mBankCity;
    private String mBankProvince;
    String collectAccount = "";
    /**
     * Amount that actually reaches the account, after the fee.
     */
    double cash;
    int collectType = WITHDRAWAL_TO_CARD;
    String password = "";
    /**
     * Withdrawal fee.
     */
    double poundage = 1d;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @Inject
    WithdrawalPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);

        // Injection must come before any use of mPresenter below; the module receives this
        // activity as the view.
        DaggerWithdrawalComponent.builder()
                .appComponent(Application.getAppComponent())
                .withdrawalModule(new WithdrawalModule(this))
                .build()
                .inject(this);

        // The fee is inserted into the texts as a plain string, so a fee of 2.0 appears as "2.0".
        double cashFee = SysConfigUtils.get().getCashFee();
        mRlWithdrawalToTheCard.setText(getResources().getString(R.string.withdrawal_to_the_card, "" + cashFee));
        mTvNotice.setText(getResources().getString(R.string.to_ensure_the_safety_of_funds, "" + cashFee));
        setEditListener();
        // These are placeholders that showDriverInfo overwrites once driver info is shown.
        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, "0"));
        showActualToAccount(0.0);
        // Runs the card branch of onClick, so collectType, the fee, the net amount and the
        // selected state all start out consistent. It must come after ButterKnife.bind because it
        // reads the amount field.
        onClick(mRlWithdrawalToTheCard);

        // showDriverInfo is the view callback that fills the name, the limit and the saved card
        // from this request.
        mPresenter.reqDriverInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter when the activity is destroyed.
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.rl_withdrawal_to_the_card, R.id.rl_withdrawal_to_the_weixin,
            R.id.rl_withdrawal_to_the_zhifubao,
            R.id.rl_account_name, R.id.tv_bank_city,
            R.id.tv_bank,
            R.id.btn_withdrawal, R.id.tv_can_be_withdrawal_amount
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // The account name row is read-only; tapping it only shows a notice.
            case R.id.rl_account_name:
                toast(getResources().getString(R.string.can_not_change));
                break;
            case R.id.tv_bank:
                SelectBankActivity.actionStart(this, SELECT_BANK);
                break;
            case R.id.tv_bank_city:
                CitiesActivity.actionStart(this, mBankProvince, mBankCity, SELECT_BANK_CITY);
                break;
            case R.id.tv_can_be_withdrawal_amount:
                Navigate.openRules(this);
                break;
            case R.id.btn_withdrawal:
                withdrawal();
                break;
            // Each channel branch recomputes the net amount from the current text using the new
            // fee. For example, with 100 typed and a card fee of 2 the screen shows 98, and
            // switching to a wallet channel shows 100.
            case R.id.rl_withdrawal_to_the_card:
                collectType = WITHDRAWAL_TO_CARD;
                poundage = SysConfigUtils.get().getCashFee();
                cash = parseMoney(et_withdrawal_money.getText().toString());
                cash = cash - poundage;
                showActualToAccount(cash);
                mRlWithdrawalToTheCard.setSelected(true);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;
            case R.id.rl_withdrawal_to_the_weixin:
                collectType = WITHDRAWAL_TO_WEIXIN;
                poundage = 0d;
                cash = parseMoney(et_withdrawal_money.getText().toString());
                cash = cash - poundage;
                showActualToAccount(cash);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(true);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;
            case R.id.rl_withdrawal_to_the_zhifubao:
                collectType = WITHDRAWAL_TO_ZHIFUBAO;
                poundage = 0d;
                cash = parseMoney(et_withdrawal_money.getText().toString());
                cash = cash - poundage;
                showActualToAccount(cash);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(true);
                break;
        }
    }

    public void withdrawal() {
        // Checks run in order, and only the first failure is shown as a toast. A valid request
        // reaches the presenter and returns before the toast line.
        collectAccount = et_withdrawal_account.getText().toString();
        String error = "";
        // For the card channel, the number must be all digits and exactly 16 or 19 long, so a
        // 17-digit number fails. Wallet accounts only need to be non-empty.
        if (TextUtils.isEmpty(collectAccount)) {
            error = getResources().getString(R.string.please_input_card_number);
        } else if (collectType == WITHDRAWAL_TO_CARD
                && (!checkAccount(collectAccount) || (collectAccount.length() != 16 && collectAccount.length() != 19))) {
            error = getResources().getString(R.string.invalid_format);
        } else if (TextUtils.isEmpty(et_withdrawal_money.getText())) {
            error = getResources().getString(R.string.please_input_money);
        } else if ((cash = parseMoney(et_withdrawal_money.getText().toString())) <= 0) {
            error = getResources().getString(R.string.withdrawal_amount_more_than_zero);
        } else if (cash > maxWithdrawal) {
            error = getResources().getString(R.string.withdrawal_amount_exceeds_the_limit);
        } else if (cash <= poundage) {
            error = getResources().getString(R.string.withdrawal_amount_is_not_enough_to_pay_the_fees);
        } else if (TextUtils.isEmpty(password = et_login_password.getText().toString())) {
            error = getResources().getString(R.string.for_security_please_enter_the_password);
        } else {
            // At this point cash holds the gross amount parsed during the checks, not the net
            // value set by onTextChanged. It must be greater than the fee and no more than
            // maxWithdrawal: with a fee of 2 and a limit of 50, an amount of 2 or 60 is refused
            // and 30 passes.
            String bankName = mTvBank.getText().toString().trim();
            mPresenter.withdrawal(cash, collectAccount, collectType, password, bankName, mBankProvince, mBankCity);
            return;
        }
        toast(error);

    }

    /**
     * Whether the account consists of digits only.
     */
    public boolean checkAccount(String account) {
        // The star also matches an empty string, but withdrawal rejects an empty account before
        // this check runs.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(account).matches();
    }

    private double parseMoney(String text) {
        try {
            // Empty or non-numeric text counts as 0, so callers never see an exception: "12.5"
            // gives 12.5, while "abc" or "" gives 0.
            return Double.parseDouble(TextUtils.isEmpty(text) ? "0" : text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    @OnTextChanged(R.id.et_withdrawal_money)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The net amount can go negative, for example "1" with a fee of 2 gives -1, and
        // showActualToAccount then displays 0.
        cash = parseMoney(s.toString()) - poundage;
        showActualToAccount(cash);
    }

    @Override
    public void showDriverInfo(WithdrawalVO vo) {
        tv_account_name.setText(TypeUtil.getValue(vo.driverName));
        // A negative limit is displayed as 0, but maxWithdrawal keeps the raw value for the checks
        // in withdrawal.
        maxWithdrawal = TypeUtil.getValue(vo.canCashAmount);
        String canWithdrawAmount = NumberUtil.getFormatValue(maxWithdrawal <= 0 ? 0 : maxWithdrawal);

        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, canWithdrawAmount));
        if (!TextUtils.isEmpty(vo.bankcard)) {
            et_withdrawal_account.setText(vo.bankcard);
            // Puts the cursor at the end of the prefilled card number.
            Selection.setSelection(et_withdrawal_account.getEditableText(), et_withdrawal_account.getEditableText().length());
        }

    }

    @Override
    public void withdrawalSucc() {
        toast(getResources().getString(R.string.withdrawal_success_toast));
        // On success, opens the withdrawal record screen and closes this one.
        Navigate.openWithdrawalRecord(this);
        finish();
    }

    @Override
    public void withdrawalFail(int code, String msg) {
        toast(msg);
    }

    @Override
    public void setEditListener() {
        // One watcher serves all three editable fields. Bank and city are labels filled by picker
        // results, so onActivityResult calls setBtnWithdraw itself.
        mInputWatcher = new InputWatcher();
        et_withdrawal_account.addTextChangedListener(mInputWatcher);
        et_withdrawal_money.addTextChangedListener(mInputWatcher);
        et_login_password.addTextChangedListener(mInputWatcher);
    }

    @Override
    public void setBtnWithdraw() {
        boolean flag = isEditAllInputed();
        btn_withdrawal.setEnabled(flag);
    }

    @Override
    public boolean isEditAllInputed() {
        return !TextUtils.isEmpty(et_withdrawal_account.getEditableText())
                && !TextUtils.isEmpty(mTvBank.getText())
                && !TextUtils.isEmpty(mTvBankCity.getText())
                && !TextUtils.isEmpty(et_withdrawal_money.getEditableText())
                && !TextUtils.isEmpty(et_login_password.getEditableText());
    }

    @Override
    public void showActualToAccount(double money) {
        // Zero or negative amounts are shown as "0"; other values go through NumberUtil
        // formatting.
        String canWithdrawAmount = money <= 0 ? "0" : NumberUtil.getFormatValue(money, false);
        tv_the_actual_to_account.setText(getString(R.string.the_actual_to_account, canWithdrawAmount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier bank or city values as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case SELECT_BANK:
                String bank = data.getStringExtra("BANK");
                mTvBank.setText(bank);
                setBtnWithdraw();
                break;
            case SELECT_BANK_CITY:
                mBankProvince = data.getStringExtra("PROVINCE");
                mBankCity = data.getStringExtra("CITY");
                String address;
                // When the province and city names are equal, only one is shown; otherwise they
                // are joined with no separator.
                if (mBankProvince.equals(mBankCity)) {
                    address = mBankProvince;
                } else address = mBankProvince + mBankCity;
                mTvBankCity.setText(address);
                setBtnWithdraw();
                break;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying any watched field disables the button at once; otherwise all five inputs
            // are rechecked.
            if (s.length() > 0) {
                setBtnWithdraw();
            } else {
                btn_withdrawal.setEnabled(false);
            }
        }
    }
}
