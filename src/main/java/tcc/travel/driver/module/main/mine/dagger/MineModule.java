/*
 * Hands back the MineContract.View given to its constructor whenever the graph needs one.
 */
package tcc.travel.driver.module.main.mine.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.MineContract;

@dagger.Module
public class MineModule {
  private MineContract.View mView;

  public MineModule(MineContract.View view) {
    mView = view;
  }

  @Provides
  MineContract.View provideMineContractView() {
    return mView;
  }
}
