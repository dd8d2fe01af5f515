/*
 * Holds the view passed in at construction and returns that same instance whenever the graph asks
 * for a ListenerCheckContract.View; null is stored as given.
 */
package tcc.travel.driver.module.main.mine.help.check.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.help.check.ListenerCheckContract;

@dagger.Module
public class ListenerCheckModule {

    private ListenerCheckContract.View mView;

    public ListenerCheckModule(ListenerCheckContract.View view) {
        mView = view;
    }

    @Provides
    ListenerCheckContract.View provideView() {
        return mView;
    }

}
