/*
 * Stores the complaint view passed at construction and gives Dagger that same reference each time
 * provideView is called, so the presenter receives it.
 */
package tcc.travel.driver.module.order.complain.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.complain.OrderComplainContract;

@Module
public class OrderComplainModule {

    private OrderComplainContract.View mView;

    public OrderComplainModule(OrderComplainContract.View mView) {
        this.mView = mView;
    }

    @Provides
    OrderComplainContract.View provideView() {
        return mView;
    }
}
