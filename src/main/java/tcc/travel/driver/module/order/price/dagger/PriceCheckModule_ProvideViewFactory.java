/*
 * Dagger factory that supplies the fare-confirmation view by calling
 * PriceCheckModule.provideView() on each get(); create() only wraps the given module.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.price.PriceCheckContract;

/**
 * Provides the view held by PriceCheckModule; the module is asked again on every get().
 */
public final class PriceCheckModule_ProvideViewFactory implements Factory<PriceCheckContract.View> {
  private final PriceCheckModule module;

  public PriceCheckModule_ProvideViewFactory(PriceCheckModule module) {
    this.module = module;
  }

  @Override
  public PriceCheckContract.View get() {
    // Throws with this message instead of returning a null view to the presenter being built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceCheckContract.View> create(PriceCheckModule module) {
    return new PriceCheckModule_ProvideViewFactory(module);
  }
}
