/*
 * Factory wrapping AppModule.provideDriverApi: get() reads the SP from spProvider, then lets the
 * module build the API with it.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDriverApiFactory implements Factory<DriverApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideDriverApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public DriverApi get() {
    // No instance is stored here, so each get() runs the module method again; a null return
    // becomes a NullPointerException instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideDriverApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideDriverApiFactory(module, spProvider);
  }
}
