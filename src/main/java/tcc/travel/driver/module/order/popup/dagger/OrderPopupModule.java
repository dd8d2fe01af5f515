/*
 * Keeps the view given at construction and hands the same instance to anything in the popup graph
 * that needs an OrderPopupContract.View.
 */
package tcc.travel.driver.module.order.popup.dagger;

import dagger.Provides;

import tcc.travel.driver.module.order.popup.OrderPopupContract;

@dagger.Module
public class OrderPopupModule {

    private OrderPopupContract.View mView;

    public OrderPopupModule(OrderPopupContract.View view) {
        mView = view;
    }

    @Provides
    OrderPopupContract.View provideOrderPopupContractView() {
        return mView;
    }
}
