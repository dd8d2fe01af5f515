/*
 * Carries the view given to its constructor and exposes it as the WithdrawDetailsContract.View
 * binding.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

@dagger.Module
public class WithdrawDetailsModule {

  private WithdrawDetailsContract.View mView;

  /**
   * A null view is stored without complaint here; it only fails later, when the view factory's
   * get() checks the result.
   */
  public WithdrawDetailsModule(WithdrawDetailsContract.View view) {
    this.mView = view;
  }

  @Provides
  WithdrawDetailsContract.View provideWithdrawDetailsContractView() {
    return mView;
  }
}
