/*
 * Supplies the order-cancel view to the injection graph. Every call returns the same instance that
 * was passed to the constructor.
 */
package tcc.travel.driver.module.order.cancel.dagger;

import dagger.Provides;

import tcc.travel.driver.module.order.cancel.OrderCancelContract;

@dagger.Module
public class OrderCancelModule {
    private OrderCancelContract.View mView;

    public OrderCancelModule(OrderCancelContract.View view) {
        mView = view;
    }

    @Provides
    OrderCancelContract.View provideView() {
        return mView;
    }
}
