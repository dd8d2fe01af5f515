/*
 * Supplies UserRemoteSource to the injection graph from three providers, one for each constructor
 * argument. Each get builds a new instance, and nothing is cached.
 */
package tcc.travel.driver.data.user.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.api.RootApi;

public final class UserRemoteSource_Factory implements Factory<UserRemoteSource> {
  /**
   * Only the providers are kept, so the API objects are fetched fresh on each get.
   */
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<RootApi> rootApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * The three providers are stored unchanged. Their argument order must match the constructor of
   * UserRemoteSource, which get calls with them.
   */
  public UserRemoteSource_Factory(
      Provider<DriverApi> driverApiProvider,
      Provider<RootApi> rootApiProvider,
      Provider<Context> contextProvider) {
    this.driverApiProvider = driverApiProvider;
    this.rootApiProvider = rootApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRemoteSource get() {
    // Providers are read in constructor order: DriverApi, RootApi, Context.
    return new UserRemoteSource(
        driverApiProvider.get(), rootApiProvider.get(), contextProvider.get());
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static Factory<UserRemoteSource> create(
      Provider<DriverApi> driverApiProvider,
      Provider<RootApi> rootApiProvider,
      Provider<Context> contextProvider) {
    return new UserRemoteSource_Factory(driverApiProvider, rootApiProvider, contextProvider);
  }
}
