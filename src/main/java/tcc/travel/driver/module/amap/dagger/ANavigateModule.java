/*
 * Dagger module that captures the ANavigateContract.View passed at construction and supplies that
 * same instance whenever the view binding is requested.
 */
package tcc.travel.driver.module.amap.dagger;

import dagger.Provides;

import tcc.travel.driver.module.amap.ANavigateContract;

@dagger.Module
public class ANavigateModule {

    private ANavigateContract.View mView;

    public ANavigateModule(ANavigateContract.View view) {
        mView = view;
    }

    @Provides
    ANavigateContract.View provideView() {
        return mView;
    }
}
