/*
 * Factory wrapping AppModule.providePoseidonApi: get() takes the SP from spProvider and hands it
 * to the module, returning the API it builds.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.PoseidonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePoseidonApiFactory implements Factory<PoseidonApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvidePoseidonApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public PoseidonApi get() {
    // Every get() repeats the module call because this class holds no instance; null is refused
    // with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePoseidonApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PoseidonApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvidePoseidonApiFactory(module, spProvider);
  }
}
