/*
 * Adapts OrderDetailModule's provide method to a Factory. Each get calls the module again and
 * throws NullPointerException with the message when the result is null, for example when the
 * module was built with a null view.
 */
package tcc.travel.driver.module.order.detail.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.detail.OrderDetailContract;

public final class OrderDetailModule_ProvideOrderDetailContractViewFactory
    implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailContractViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOrderDetailContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. DaggerOrderDetailComponent uses it to turn its builder's
   * module into the view provider.
   */
  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailContractViewFactory(module);
  }
}
