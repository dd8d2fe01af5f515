/*
 * Adapts the module's provider method to a Factory. Each get calls the module again and rejects a
 * null view with a NullPointerException. A module built with a null view therefore fails only when
 * the view is first requested, not when the module is created.
 */
package tcc.travel.driver.module.order.setting.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.order.setting.OrderSettingContract;

public final class OrderSettingModule_ProvideOrderSettingContractViewFactory implements Factory<OrderSettingContract.View> {
    private final OrderSettingModule module;

    public OrderSettingModule_ProvideOrderSettingContractViewFactory(OrderSettingModule module) {
        this.module = module;
    }

    @Override
    public OrderSettingContract.View get() {
        return Preconditions.checkNotNull(
                module.provideOrderSettingContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderSettingContract.View> create(OrderSettingModule module) {
        return new OrderSettingModule_ProvideOrderSettingContractViewFactory(module);
    }
}
