/*
 * Factory wrapping AppModule.provideOfflineApi: get() asks spProvider for the SP and passes it to
 * the module method.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.OfflineApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOfflineApiFactory implements Factory<OfflineApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideOfflineApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public OfflineApi get() {
    // The factory keeps nothing between calls, so every get() repeats the module call; a null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOfflineApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideOfflineApiFactory(module, spProvider);
  }
}
