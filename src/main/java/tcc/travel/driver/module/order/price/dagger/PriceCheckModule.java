/*
 * Supplies the graph with the PriceCheckContract.View given to its constructor; provideView
 * returns that same stored instance on each call, null included.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.price.PriceCheckContract;

@Module
public class PriceCheckModule {

    private PriceCheckContract.View mView;

    public PriceCheckModule(PriceCheckContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PriceCheckContract.View provideView() {
        return mView;
    }
}
