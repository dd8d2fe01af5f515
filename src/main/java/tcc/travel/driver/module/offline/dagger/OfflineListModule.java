/*
 * Dagger module that keeps the list fragment's view from its constructor and returns that one
 * instance whenever OfflineListContract.View is needed.
 */
package tcc.travel.driver.module.offline.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.offline.OfflineListContract;

/**
 * Offline list UI Module
 */
@Module
public class OfflineListModule {

  private OfflineListContract.View mView;

  public OfflineListModule(OfflineListContract.View view) {
      mView = view;
  }

  @Provides
  OfflineListContract.View provideView() {
      return mView;
  }
}
