/*
 * Keeps the view given to its constructor and returns that same instance as the
 * HelpCenterContract.View binding; null is stored as given.
 */
package tcc.travel.driver.module.main.mine.help.dragger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.help.HelpCenterContract;

@dagger.Module
public class HelpCenterModule {

    private HelpCenterContract.View mView;

    public HelpCenterModule(HelpCenterContract.View view) {
        mView = view;
    }

    @Provides
    HelpCenterContract.View provideHelpCenterContractView() {
        return mView;
    }

}
