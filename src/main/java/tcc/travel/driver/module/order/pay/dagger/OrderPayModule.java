/*
 * Holds the order-pay view given at construction and supplies that same instance to the graph on
 * every provideView call.
 */
package tcc.travel.driver.module.order.pay.dagger;

import dagger.Provides;

import tcc.travel.driver.module.order.pay.OrderPayContract;

@dagger.Module
public class OrderPayModule {
    private OrderPayContract.View mView;

    public OrderPayModule(OrderPayContract.View view) {
        this.mView = view;
    }
    @Provides
    OrderPayContract.View provideView() {
        return mView;
    }
}
