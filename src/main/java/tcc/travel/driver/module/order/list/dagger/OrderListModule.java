/*
 * Keeps the view passed to its constructor and returns that same instance whenever the graph asks
 * for an OrderListContract.View.
 */
package tcc.travel.driver.module.order.list.dagger;

import dagger.Provides;

import tcc.travel.driver.module.order.list.OrderListContract;

@dagger.Module
public class OrderListModule {

    private OrderListContract.View mView;

    public OrderListModule(OrderListContract.View view) {
        mView = view;
    }

    @Provides
    OrderListContract.View provideOrderListContractView() {
        return mView;
    }

}
