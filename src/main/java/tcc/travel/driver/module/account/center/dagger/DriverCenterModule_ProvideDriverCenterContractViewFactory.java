/*
 * Supplies the module's view on each get and rejects null with a NullPointerException, so a module
 * built with a null view fails when the presenter is first created.
 */
package tcc.travel.driver.module.account.center.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.account.center.DriverCenterContract;

public final class DriverCenterModule_ProvideDriverCenterContractViewFactory implements Factory<DriverCenterContract.View> {

  private final DriverCenterModule module;

  public DriverCenterModule_ProvideDriverCenterContractViewFactory(DriverCenterModule module) {
    this.module = module;
  }

  @Override
  public DriverCenterContract.View get() {
    // Calls the module on every get; no value is cached here.
    return Preconditions
        .checkNotNull(module.provideDriverCenterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverCenterContract.View> create(DriverCenterModule module) {
    return new DriverCenterModule_ProvideDriverCenterContractViewFactory(module);
  }
}
