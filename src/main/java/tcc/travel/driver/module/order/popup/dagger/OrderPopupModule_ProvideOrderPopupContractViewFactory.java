/*
 * Adapts OrderPopupModule to a Dagger Factory so the popup view can be passed around as a
 * Provider. Every get calls the module again and rejects a null result.
 */
package tcc.travel.driver.module.order.popup.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.popup.OrderPopupContract;

public final class OrderPopupModule_ProvideOrderPopupContractViewFactory
        implements Factory<OrderPopupContract.View> {
    private final OrderPopupModule module;

    public OrderPopupModule_ProvideOrderPopupContractViewFactory(OrderPopupModule module) {
        this.module = module;
    }

    @Override
    public OrderPopupContract.View get() {
        // If the module was built with a null view, this throws NullPointerException carrying this
        // message, at the first injection rather than at construction.
        return Preconditions.checkNotNull(
                module.provideOrderPopupContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderPopupContract.View> create(OrderPopupModule module) {
        return new OrderPopupModule_ProvideOrderPopupContractViewFactory(module);
    }
}
