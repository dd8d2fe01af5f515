/*
 * Holds the DutyContract.View given at construction and supplies that same instance whenever the
 * component asks for a view.
 */
package tcc.travel.driver.module.main.duty.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.duty.DutyContract;

@dagger.Module
public class DutyModule {
    private DutyContract.View mView;

    public DutyModule(DutyContract.View view) {
        this.mView = view;
    }

    @Provides
    DutyContract.View provideDutyContractView() {
        return mView;
    }
}
