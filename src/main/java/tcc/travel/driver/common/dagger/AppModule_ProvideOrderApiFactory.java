/*
 * Factory wrapping AppModule.provideOrderApi: get() fetches the SP from spProvider and returns
 * what the module builds with it.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideOrderApiFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public OrderApi get() {
    // Each call goes back to the module, as nothing is cached here; a null return throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderApi(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideOrderApiFactory(module, spProvider);
  }
}
