/*
 * Connects the withdrawal screen's layout to a WithdrawalActivity. The constructor looks up each
 * view in the source hierarchy, stores it in the activity's fields, and attaches listeners:
 * debounced click listeners that call the activity's onClick, and a text watcher on the money
 * field that calls its onTextChanged. The private view fields keep the views that carry listeners,
 * so unbind can detach those listeners and then null every reference. The constructor must run
 * once per binding, and unbind can succeed only once because it clears target.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.view.HeadView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tcc.travel.driver.R;

public class WithdrawalActivity_ViewBinding<T extends WithdrawalActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind treats a null target as bindings
     * already cleared.
     */
    protected T target;
    /**
     * Each of these view fields holds a view that received a listener. Because they are separate
     * from the activity's fields, unbind can still reach the views to detach listeners after it
     * has nulled the activity's references.
     */
    private View view2131231535;
    private View view2131231537;
    private View view2131231536;
    private View view2131231168;
    private View view2131230832;
    private View view2131231217;
    /**
     * Kept because removeTextChangedListener has to be given the same watcher instance that was
     * added.
     */
    private TextWatcher view2131231217TextWatcher;
    private View view2131230803;
    private View view2131230800;
    private View view2131230807;

    /**
     * Required lookups fail with an exception if an id is missing or the view has the wrong type.
     * The descriptive string passed with each lookup names the field or method in that error.
     */
    public WithdrawalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard' and method 'onClick'");
        target.mRlWithdrawalToTheCard = Utils.castView(view, R.id.rl_withdrawal_to_the_card, "field 'mRlWithdrawalToTheCard'", TextView.class);
        view2131231535 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All clickable views share the activity's single onClick(View). It has to tell
                // them apart, for example by the clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin' and method 'onClick'");
        target.mRlWithdrawalToTheWeixin = Utils.castView(view, R.id.rl_withdrawal_to_the_weixin, "field 'mRlWithdrawalToTheWeixin'", TextView.class);
        view2131231537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao' and method 'onClick'");
        target.mRlWithdrawalToTheZhifubao = Utils.castView(view, R.id.rl_withdrawal_to_the_zhifubao, "field 'mRlWithdrawalToTheZhifubao'", TextView.class);
        view2131231536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The withdrawable-amount label is clickable as well as displayed, so it goes to the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount' and method 'onClick'");
        target.tv_can_be_withdrawal_amount = Utils.castView(view, R.id.tv_can_be_withdrawal_amount, "field 'tv_can_be_withdrawal_amount'", TextView.class);
        view2131231168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views are only stored and receive no listener.
        target.tv_the_actual_to_account = Utils.findRequiredViewAsType(source, R.id.tv_the_actual_to_account, "field 'tv_the_actual_to_account'", TextView.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btn_withdrawal' and method 'onClick'");
        target.btn_withdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btn_withdrawal'", Button.class);
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_withdrawal_account = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_account, "field 'et_withdrawal_account'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_withdrawal_money, "field 'et_withdrawal_money' and method 'onTextChanged'");
        target.et_withdrawal_money = Utils.castView(view, R.id.et_withdrawal_money, "field 'et_withdrawal_money'", EditText.class);
        view2131231217 = view;
        // Only onTextChanged is forwarded to the activity. beforeTextChanged and afterTextChanged
        // are left empty.
        view2131231217TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131231217TextWatcher);
        target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'mTvBank' and method 'onClick'");
        target.mTvBank = Utils.castView(view, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        view2131230803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_city, "field 'mTvBankCity' and method 'onClick'");
        target.mTvBankCity = Utils.castView(view, R.id.tv_bank_city, "field 'mTvBankCity'", TextView.class);
        view2131230800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the account and password fields, these are stored without listeners.
        target.mEtBankDetail = Utils.findRequiredViewAsType(source, R.id.et_bank_detail, "field 'mEtBankDetail'", EditText.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // This view gets only a click listener and no field on the activity, so view2131230807 is
        // its only reference.
        view = Utils.findRequiredView(source, R.id.rl_account_name, "method 'onClick'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind reaches this check and throws, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields lets it drop its references to the view hierarchy.
        target.head_view = null;
        target.mRlWithdrawalToTheCard = null;
        target.mRlWithdrawalToTheWeixin = null;
        target.mRlWithdrawalToTheZhifubao = null;
        target.tv_can_be_withdrawal_amount = null;
        target.tv_the_actual_to_account = null;
        target.tv_account_name = null;
        target.btn_withdrawal = null;
        target.et_withdrawal_account = null;
        target.et_withdrawal_money = null;
        target.et_login_password = null;
        target.mTvBank = null;
        target.mTvBankCity = null;
        target.mEtBankDetail = null;
        target.mTvNotice = null;

        // Each stored view has its listener detached before its reference is cleared.
        view2131231535.setOnClickListener(null);
        view2131231535 = null;
        view2131231537.setOnClickListener(null);
        view2131231537 = null;
        view2131231536.setOnClickListener(null);
        view2131231536 = null;
        view2131231168.setOnClickListener(null);
        view2131231168 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
        ((TextView) view2131231217).removeTextChangedListener(view2131231217TextWatcher);
        view2131231217TextWatcher = null;
        view2131231217 = null;
        view2131230803.setOnClickListener(null);
        view2131230803 = null;
        view2131230800.setOnClickListener(null);
        view2131230800 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;

        // Marks the bindings as cleared for the check at the top of this method.
        this.target = null;
    }
}
