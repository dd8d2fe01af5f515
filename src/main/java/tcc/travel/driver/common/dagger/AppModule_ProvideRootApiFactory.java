/*
 * Factory wrapping AppModule.provideRootApi: get() asks spProvider for the SP, then returns the
 * module's API built with it.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.RootApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRootApiFactory implements Factory<RootApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideRootApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public RootApi get() {
    // Nothing is kept between calls, so the module method runs on each get(); a null return throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRootApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideRootApiFactory(module, spProvider);
  }
}
