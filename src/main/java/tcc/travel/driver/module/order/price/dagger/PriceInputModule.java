/*
 * Supplies the graph with the PriceInputContract.View given to its constructor; provideView
 * returns that same stored instance on each call, null included.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.order.price.PriceInputContract;

@Module
public class PriceInputModule {

    private PriceInputContract.View mView;

    public PriceInputModule(PriceInputContract.View mView) {
        this.mView = mView;
    }

    @Provides
    PriceInputContract.View provideView() {
        return mView;
    }
}
