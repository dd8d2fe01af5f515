/*
 * Adapts HelpCenterModule's view method to a Dagger Factory. On every get, it calls the module and
 * throws a NullPointerException with the message below if the result is null, so a module built
 * with a null view fails when the presenter is created, not when the module is constructed.
 */
package tcc.travel.driver.module.main.mine.help.dragger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.help.HelpCenterContract;

public final class HelpCenterModule_ProvideHelpCenterContractViewFactory implements Factory<HelpCenterContract.View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterContractViewFactory(HelpCenterModule module) {
    this.module = module;
  }

  @Override
  public HelpCenterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHelpCenterContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpCenterContract.View> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterContractViewFactory(module);
  }
}
