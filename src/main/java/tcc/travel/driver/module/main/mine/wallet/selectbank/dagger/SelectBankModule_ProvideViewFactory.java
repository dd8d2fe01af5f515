/*
 * Hands out the SelectBankContract.View that SelectBankModule provides, asking the module again on
 * every get.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

public final class SelectBankModule_ProvideViewFactory implements Factory<SelectBankContract.View> {
  private final SelectBankModule module;

  public SelectBankModule_ProvideViewFactory(SelectBankModule module) {
    this.module = module;
  }

  @Override
  public SelectBankContract.View get() {
    // A null from provideView becomes a NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectBankContract.View> create(SelectBankModule module) {
    return new SelectBankModule_ProvideViewFactory(module);
  }
}
