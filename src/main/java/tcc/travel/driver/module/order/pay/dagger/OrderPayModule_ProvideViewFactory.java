/*
 * Dagger factory that supplies the payment screen's view by calling OrderPayModule.provideView()
 * on each get(); create() only wraps the given module.
 */
package tcc.travel.driver.module.order.pay.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.pay.OrderPayContract;

/**
 * Provides the view held by OrderPayModule; the module is asked again on every get().
 */
public final class OrderPayModule_ProvideViewFactory implements Factory<OrderPayContract.View> {
  private final OrderPayModule module;

  public OrderPayModule_ProvideViewFactory(OrderPayModule module) {
    this.module = module;
  }

  @Override
  public OrderPayContract.View get() {
    // Throws with this message rather than hand a null view to whatever depends on it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPayContract.View> create(OrderPayModule module) {
    return new OrderPayModule_ProvideViewFactory(module);
  }
}
