/*
 * Supplies WithdrawalContract.View to the injection graph by asking WithdrawalModule on each get
 * call, and refuses a null answer so a missing view fails during injection rather than later.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;

public final class WithdrawalModule_ProvideWithdrawalContractViewFactory implements Factory<WithdrawalContract.View> {
  private final WithdrawalModule module;

  public WithdrawalModule_ProvideWithdrawalContractViewFactory(WithdrawalModule module) {
    this.module = module;
  }

  @Override
  public WithdrawalContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below.
    return
        Preconditions.checkNotNull(
            module.provideWithdrawalContractView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawalContract.View> create(WithdrawalModule module) {
    return new WithdrawalModule_ProvideWithdrawalContractViewFactory(module);
  }
}
