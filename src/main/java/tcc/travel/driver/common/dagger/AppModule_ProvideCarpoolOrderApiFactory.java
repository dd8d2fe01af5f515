/*
 * Factory wrapping AppModule.provideCarpoolOrderApi: get() asks spProvider for the SP, passes it
 * to the module method and returns the result.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.CarpoolOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarpoolOrderApiFactory implements Factory<CarpoolOrderApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideCarpoolOrderApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public CarpoolOrderApi get() {
    // Nothing is cached here, so every get() calls the module again; a null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCarpoolOrderApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolOrderApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideCarpoolOrderApiFactory(module, spProvider);
  }
}
