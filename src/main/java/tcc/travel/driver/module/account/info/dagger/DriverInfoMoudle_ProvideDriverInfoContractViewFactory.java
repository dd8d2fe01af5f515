/*
 * Adapts DriverInfoMoudle's provide method to the Factory interface that the component uses.
 */
package tcc.travel.driver.module.account.info.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.account.info.DriverInfoContract;

public final class DriverInfoMoudle_ProvideDriverInfoContractViewFactory
    implements Factory<DriverInfoContract.View> {
  private final DriverInfoMoudle module;

  public DriverInfoMoudle_ProvideDriverInfoContractViewFactory(DriverInfoMoudle module) {
    this.module = module;
  }

  @Override
  public DriverInfoContract.View get() {
    // Each get calls the module again, and a null view fails here with NullPointerException and
    // the message below rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideDriverInfoContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverInfoContract.View> create(DriverInfoMoudle module) {
    return new DriverInfoMoudle_ProvideDriverInfoContractViewFactory(module);
  }
}
