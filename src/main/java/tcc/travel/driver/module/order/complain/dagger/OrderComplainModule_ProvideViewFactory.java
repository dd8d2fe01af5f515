/*
 * Dagger factory that supplies OrderComplainContract.View to the complain component, which the
 * presenter's injected constructor takes as its first argument.
 */
package tcc.travel.driver.module.order.complain.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.complain.OrderComplainContract;

/**
 * Provides the view held by OrderComplainModule; the module is asked again on every get().
 */
public final class OrderComplainModule_ProvideViewFactory implements Factory<OrderComplainContract.View> {
  private final OrderComplainModule module;

  public OrderComplainModule_ProvideViewFactory(OrderComplainModule module) {
    this.module = module;
  }

  @Override
  public OrderComplainContract.View get() {
    // A null from provideView fails here with a NullPointerException carrying this message, rather
    // than later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderComplainContract.View> create(OrderComplainModule module) {
    return new OrderComplainModule_ProvideViewFactory(module);
  }
}
