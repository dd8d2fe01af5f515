/*
 * Supplies the offline download screen's view to Dagger. get calls
 * OfflineDownloadModule.provideView each time, and a null return stops with a NullPointerException
 * holding the shown message, so no null view is injected from here.
 */
package tcc.travel.driver.module.offline.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.offline.OfflineDownloadContract;

public final class OfflineDownloadModule_ProvideViewFactory implements Factory<OfflineDownloadContract.View> {
  private final OfflineDownloadModule module;

  public OfflineDownloadModule_ProvideViewFactory(OfflineDownloadModule module) {
    this.module = module;
  }

  @Override
  public OfflineDownloadContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineDownloadContract.View> create(OfflineDownloadModule module) {
    return new OfflineDownloadModule_ProvideViewFactory(module);
  }
}
