/*
 * Supplies the begin screen's view to Dagger. create wraps an OrderBeginModule, and get fails with
 * a NullPointerException carrying the shown message if provideView returns null, so the presenter
 * constructor never receives a null view from here.
 */
package tcc.travel.driver.module.order.begin.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.begin.OrderBeginContract;

/**
 * Provides the view held by OrderBeginModule; the module is asked again on every get().
 */
public final class OrderBeginModule_ProvideViewFactory implements Factory<OrderBeginContract.View> {
  private final OrderBeginModule module;

  public OrderBeginModule_ProvideViewFactory(OrderBeginModule module) {
    this.module = module;
  }

  @Override
  public OrderBeginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderBeginContract.View> create(OrderBeginModule module) {
    return new OrderBeginModule_ProvideViewFactory(module);
  }
}
