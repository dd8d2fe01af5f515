/*
 * Dagger module holding the download fragment's view from its constructor and handing that same
 * instance to anything needing OfflineDownloadContract.View.
 */
package tcc.travel.driver.module.offline.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.offline.OfflineDownloadContract;

/**
 * Offline download UI Module
 */
@Module
public class OfflineDownloadModule {

  private OfflineDownloadContract.View mView;

  public OfflineDownloadModule(OfflineDownloadContract.View view) {
      mView = view;
  }

  @Provides
  OfflineDownloadContract.View provideView() {
      return mView;
  }
}
