/*
 * Holds the view given to its constructor and hands it to Dagger as the DriverCenterContract.View
 * binding.
 */
package tcc.travel.driver.module.account.center.dagger;

import dagger.Provides;

import tcc.travel.driver.module.account.center.DriverCenterContract;

@dagger.Module
public class DriverCenterModule {
  private DriverCenterContract.View mView;

  public DriverCenterModule(DriverCenterContract.View view) {
    this.mView = view;
  }

  @Provides DriverCenterContract.View provideDriverCenterContractView() {
    return this.mView;
  }
}
