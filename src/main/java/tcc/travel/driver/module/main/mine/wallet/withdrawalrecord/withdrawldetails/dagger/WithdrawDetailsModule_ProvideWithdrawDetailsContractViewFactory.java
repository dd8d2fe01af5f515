/*
 * Supplies the withdrawal-details view to the component by calling the module's provide method on
 * every get(). The result is checked for null there. Because the module is held rather than the
 * view, the view is read from the module at each request. The static create is the entry the
 * component uses.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

public final class WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory
    implements Factory<WithdrawDetailsContract.View> {
  private final WithdrawDetailsModule module;

  public WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(
      WithdrawDetailsModule module) {
    this.module = module;
  }

  @Override
  public WithdrawDetailsContract.View get() {
    // If the module returns null, this throws a NullPointerException with the message shown
    // instead of handing a null view to the presenter.
    return Preconditions.checkNotNull(
        module.provideWithdrawDetailsContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailsContract.View> create(WithdrawDetailsModule module) {
    return new WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(module);
  }
}
