/*
 * Holds the home view passed in at construction and returns that same instance whenever the graph
 * needs a HomeContract.View.
 */
package tcc.travel.driver.module.main.home.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.home.HomeContract;

/**
 * 工单 - Module
 */
@dagger.Module
public class HomeModule {

    private HomeContract.View mView;

    public HomeModule(HomeContract.View view) {
        mView = view;
    }

    @Provides
    HomeContract.View provideHomeContractView() {
        return mView;
    }
}
