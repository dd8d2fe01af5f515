/*
 * Wraps a BillModule as a Dagger Factory, so that the bill view is requested only when get is
 * called, and each get asks the module again.
 */
package tcc.travel.driver.module.main.mine.wallet.bill.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.bill.BillContract;

public final class BillModule_ProvideBillContractViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideBillContractViewFactory(BillModule module) {
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    // A null view from the module throws a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideBillContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillContract.View> create(BillModule module) {
    return new BillModule_ProvideBillContractViewFactory(module);
  }
}
