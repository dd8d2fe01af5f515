/*
 * Supplies the graph with the PriceDetailContract.View given to its constructor; provideView
 * returns that same stored instance on each call, null included.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.price.PriceDetailContract;

@Module
public class PriceDetailModule {

    private PriceDetailContract.View mView;

    public PriceDetailModule(PriceDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PriceDetailContract.View provideView() {
        return mView;
    }
}
