/*
 * Dagger factory that supplies the price-input view by calling PriceInputModule.provideView() on
 * each get(); create() only wraps the given module.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.price.PriceInputContract;

/**
 * Provides the view held by PriceInputModule; the module is asked again on every get().
 */
public final class PriceInputModule_ProvideViewFactory implements Factory<PriceInputContract.View> {
  private final PriceInputModule module;

  public PriceInputModule_ProvideViewFactory(PriceInputModule module) {
    this.module = module;
  }

  @Override
  public PriceInputContract.View get() {
    // Throws with this message instead of returning a null view to the presenter being built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceInputContract.View> create(PriceInputModule module) {
    return new PriceInputModule_ProvideViewFactory(module);
  }
}
