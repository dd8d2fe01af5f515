/*
 * Dagger factory that supplies the price-detail view by calling PriceDetailModule.provideView() on
 * each get(); create() and the constructor only wrap the module they are given.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.price.PriceDetailContract;

/**
 * Provides the view held by PriceDetailModule; the module is asked again on every get().
 */
public final class PriceDetailModule_ProvideViewFactory implements Factory<PriceDetailContract.View> {
  private final PriceDetailModule module;

  public PriceDetailModule_ProvideViewFactory(PriceDetailModule module) {
    this.module = module;
  }

  @Override
  public PriceDetailContract.View get() {
    // Throws with this message instead of ever returning a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceDetailContract.View> create(PriceDetailModule module) {
    return new PriceDetailModule_ProvideViewFactory(module);
  }
}
