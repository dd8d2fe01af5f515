/*
 * Supplies the OrderBeginContract.View given at construction as the view binding, returning that
 * same instance on every call, or null if constructed with null.
 */
package tcc.travel.driver.module.order.begin.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.begin.OrderBeginContract;

@Module
public class OrderBeginModule {

  private OrderBeginContract.View mView ;

    public OrderBeginModule(OrderBeginContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public OrderBeginContract.View provideView() {
        return mView ;
    }
}
