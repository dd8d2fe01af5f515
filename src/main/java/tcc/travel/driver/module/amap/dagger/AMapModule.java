/*
 * Dagger module that holds the AMapContract.View handed to its constructor and offers it as an
 * injectable binding.
 */
package tcc.travel.driver.module.amap.dagger;

import dagger.Provides;

import tcc.travel.driver.module.amap.AMapContract;

@dagger.Module
public class AMapModule {

    private AMapContract.View mView;

    public AMapModule(AMapContract.View view) {
        mView = view;
    }

    @Provides
    AMapContract.View provideView() {
        return mView;
    }
}
