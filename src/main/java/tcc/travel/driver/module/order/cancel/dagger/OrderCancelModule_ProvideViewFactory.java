/*
 * Dagger factory that supplies OrderCancelContract.View to the cancel component, which is the type
 * the presenter's injected constructor takes as its view.
 */
package tcc.travel.driver.module.order.cancel.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.cancel.OrderCancelContract;

/**
 * Provides the view held by OrderCancelModule; the module is asked again on every get().
 */
public final class OrderCancelModule_ProvideViewFactory implements Factory<OrderCancelContract.View> {
  private final OrderCancelModule module;

  public OrderCancelModule_ProvideViewFactory(OrderCancelModule module) {
    this.module = module;
  }

  @Override
  public OrderCancelContract.View get() {
    // A null from provideView fails here with a NullPointerException carrying this message, rather
    // than reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCancelContract.View> create(OrderCancelModule module) {
    return new OrderCancelModule_ProvideViewFactory(module);
  }
}
