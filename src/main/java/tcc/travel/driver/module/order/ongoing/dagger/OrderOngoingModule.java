/*
 * Keeps the view passed in at construction and returns that same instance each time the graph
 * needs OrderOngoingContract.View.
 */
package tcc.travel.driver.module.order.ongoing.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.ongoing.OrderOngoingContract;

@Module
public class OrderOngoingModule {

    private OrderOngoingContract.View mView;

    public OrderOngoingModule(OrderOngoingContract.View view) {
        mView = view;
    }

    @Provides
    OrderOngoingContract.View provideView() {
        return mView;
    }
}
