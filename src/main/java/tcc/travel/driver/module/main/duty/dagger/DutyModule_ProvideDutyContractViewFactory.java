/*
 * Adapts DutyModule's view method to a Factory. Each get() asks the module again rather than
 * caching, and a null view throws a NullPointerException carrying the message below, so a module
 * built with a null view fails on first use.
 */
package tcc.travel.driver.module.main.duty.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.duty.DutyContract;

public final class DutyModule_ProvideDutyContractViewFactory
    implements Factory<DutyContract.View> {
  private final DutyModule module;

  public DutyModule_ProvideDutyContractViewFactory(DutyModule module) {
    this.module = module;
  }

  @Override
  public DutyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDutyContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DutyContract.View> create(DutyModule module) {
    return new DutyModule_ProvideDutyContractViewFactory(module);
  }
}
