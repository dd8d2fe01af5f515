/*
 * Holds the SelectCarContract.View passed in and offers it to the graph as the presenter's view.
 */
package tcc.travel.driver.module.car.dagger;

import dagger.Provides;

import tcc.travel.driver.module.car.SelectCarContract;

@dagger.Module
public class SelectCarModule {
    private SelectCarContract.View mView;


    /**
     * The view is stored unchecked, so a null view is only noticed by whatever uses the presenter.
     */
    public SelectCarModule(SelectCarContract.View view) {
        this.mView = view;
    }

    @Provides
    SelectCarContract.View provideView() {
        // Returns the same instance on every call.
        return mView;
    }

}
