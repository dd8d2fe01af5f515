/*
 * Wraps MineModule.provideMineContractView as a provider. Each get calls the module again and
 * throws NullPointerException if it returned null, so a module built with a null view fails at
 * first use, not at construction.
 */
package tcc.travel.driver.module.main.mine.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.MineContract;

public final class MineModule_ProvideMineContractViewFactory
    implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineContractViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMineContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineContractViewFactory(module);
  }
}
