/*
 * Pairs the rules view, which displays a list of withdrawal rules, with its presenter, which
 * starts the request for those rules.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;
import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;

public interface RulesContract {

    interface View extends IBaseView<MyWalletContract.Presenter> {
        void showRules(List<WithdrawRuleEntity> data);
    }

    interface Presenter extends IBasePresenter {
        void reqRules();
    }
}
