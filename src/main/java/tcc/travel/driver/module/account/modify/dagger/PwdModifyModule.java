/*
 * Holds the view passed in at construction and supplies it as the PwdModifyContract.View
 * dependency, so the presenter receives the activity that created this module.
 */
package tcc.travel.driver.module.account.modify.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.account.modify.PwdModifyContract;

@Module
public class PwdModifyModule {

    private PwdModifyContract.View mView;

    public PwdModifyModule(PwdModifyContract.View view) {
        mView = view;
    }

    @Provides
    PwdModifyContract.View providePwdModifyContractView() {
        return mView;
    }

}
