/*
 * Holds the View passed in at construction and hands that same instance to the graph whenever
 * WithdrawalContract.View is requested.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;

@dagger.Module
public class WithdrawalModule {

    private WithdrawalContract.View mView;

    public WithdrawalModule(WithdrawalContract.View view){
        mView  =view;
    }

    @Provides
    WithdrawalContract.View provideWithdrawalContractView(){
        return mView;
    }
}
