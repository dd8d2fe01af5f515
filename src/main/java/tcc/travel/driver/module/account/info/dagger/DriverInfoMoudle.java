/*
 * Supplies the driver-info view to the object graph, and every provide call returns the view given
 * to the constructor.
 */
package tcc.travel.driver.module.account.info.dagger;

import dagger.Provides;

import tcc.travel.driver.module.account.info.DriverInfoContract;

@dagger.Module
public class DriverInfoMoudle {
    private DriverInfoContract.View mView;

    public DriverInfoMoudle(DriverInfoContract.View view) {
        this.mView = view;
    }

    @Provides
    DriverInfoContract.View provideDriverInfoContractView(){
        return mView;
    }
}
