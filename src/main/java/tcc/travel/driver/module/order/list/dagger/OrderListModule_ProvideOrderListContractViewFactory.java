/*
 * Adapts OrderListModule to a provider: each get calls the module's view method and throws a
 * NullPointerException with a message if that returns null. A module built with a null view
 * therefore fails on the first request for the view, not when it is constructed.
 */
package tcc.travel.driver.module.order.list.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.list.OrderListContract;

public final class OrderListModule_ProvideOrderListContractViewFactory
    implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListContractViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderListContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View> create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListContractViewFactory(module);
  }
}
