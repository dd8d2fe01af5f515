/*
 * Loads withdrawal rules for the rules view. subscribe first shows any rules stored locally, then
 * requests fresh rules from the repository and shows those when they arrive, so the view can be
 * filled twice in one subscribe.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;
import tcc.travel.driver.data.user.UserRepository;

public class RulesPresenter extends BasePresenter implements RulesContract.Presenter {
    UserRepository mUserRepository;
    RulesContract.View mView;

    @Inject
    public RulesPresenter(UserRepository userRepository, RulesContract.View view) {
        this.mUserRepository = userRepository;
        this.mView = view;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        setDisplay();
        reqRules();
    }

    private void setDisplay() {
        List<WithdrawRuleEntity> data = mUserRepository.getWithdrawRuleFromLocal();
        // With no local copy, the view is left untouched until the request answers.
        if (data != null) {
            mView.showRules(data);
        }
    }

    @Override
    public void reqRules() {
        // The subscription is kept in the inherited mSubscriptions. An error is handed to
        // showNetworkError with the network_error string instead of reaching the view.
        mSubscriptions.add(mUserRepository.withdrawRule()
                .compose(RxUtil.applySchedulers())
                .subscribe(data -> {
                    mView.showRules(data);
                }, throwable -> showNetworkError(throwable, R.string.network_error, mView, mUserRepository)
                ));
    }
}
