/*
 * Dagger factory that supplies the ongoing-order screen's view by calling
 * OrderOngoingModule.provideView() on each get(); create() and the constructor only wrap the
 * module they are given.
 */
package tcc.travel.driver.module.order.ongoing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.ongoing.OrderOngoingContract;

/**
 * Provides the view held by OrderOngoingModule; the module is asked again on every get().
 */
public final class OrderOngoingModule_ProvideViewFactory implements Factory<OrderOngoingContract.View> {
  private final OrderOngoingModule module;

  public OrderOngoingModule_ProvideViewFactory(OrderOngoingModule module) {
    this.module = module;
  }

  @Override
  public OrderOngoingContract.View get() {
    // Preconditions.checkNotNull throws with this message instead of ever returning a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderOngoingContract.View> create(OrderOngoingModule module) {
    return new OrderOngoingModule_ProvideViewFactory(module);
  }
}
