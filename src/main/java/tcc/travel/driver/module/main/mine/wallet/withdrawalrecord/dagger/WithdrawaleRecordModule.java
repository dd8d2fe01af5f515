/*
 * Holds the view passed in at construction and supplies it to the graph as the screen's contract
 * view.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

@Module
public class WithdrawaleRecordModule {
    /**
     * Not checked here: a null view passes construction and fails only when the generated factory
     * requests it.
     */
    private WithdrawaleRecordContract.View mView;

    public WithdrawaleRecordModule(WithdrawaleRecordContract.View view) {
        this.mView = view;
    }

    @Provides
    WithdrawaleRecordContract.View provideWithdrawaleRecordContractView() {
        return mView;
    }
}
