/*
 * Supplies the identity screen's view to the object graph, and every provideView call returns the
 * view given to the constructor.
 */
package tcc.travel.driver.module.account.identity.dagger;

import dagger.Provides;

import tcc.travel.driver.module.account.identity.IdentifyContract;

@dagger.Module
public class IdentifyModule {
    IdentifyContract.View mView;

    public IdentifyModule(IdentifyContract.View view) {
        this.mView = view;
    }


    @Provides
    IdentifyContract.View provideView() {
        return mView;
    }
}
