/*
 * Holds the view given to its constructor and hands that same instance out as the
 * OrderDetailContract.View binding for the presenter.
 */
package tcc.travel.driver.module.order.detail.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.detail.OrderDetailContract;

@Module
public class OrderDetailModule {
    private OrderDetailContract.View mView;

    public OrderDetailModule(OrderDetailContract.View view) {
        mView = view;
    }

    @Provides
    OrderDetailContract.View provideOrderDetailContractView() {
        return mView;
    }
}
