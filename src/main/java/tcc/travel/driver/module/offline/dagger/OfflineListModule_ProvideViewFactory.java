/*
 * Dagger factory for the offline list's view: every get call goes back to
 * OfflineListModule.provideView, and a null result throws a NullPointerException carrying the
 * shown message.
 */
package tcc.travel.driver.module.offline.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.offline.OfflineListContract;

public final class OfflineListModule_ProvideViewFactory implements Factory<OfflineListContract.View> {
  private final OfflineListModule module;

  public OfflineListModule_ProvideViewFactory(OfflineListModule module) {
    this.module = module;
  }

  @Override
  public OfflineListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineListContract.View> create(OfflineListModule module) {
    return new OfflineListModule_ProvideViewFactory(module);
  }
}
