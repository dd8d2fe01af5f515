/*
 * Dagger Factory that builds a DutyRemoteSource from a DriverApi provider and a UserRepository
 * provider, giving a new instance on each get.
 */
package tcc.travel.driver.data.duty.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.data.user.UserRepository;

public final class DutyRemoteSource_Factory implements Factory<DutyRemoteSource> {
  /**
   * Providers are stored unresolved, so nothing is created until get is called.
   */
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DutyRemoteSource_Factory(
      Provider<DriverApi> driverApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.driverApiProvider = driverApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DutyRemoteSource get() {
    // Both providers are queried on every call, in constructor order.
    return new DutyRemoteSource(driverApiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static factory method with the same effect as the public constructor.
   */
  public static Factory<DutyRemoteSource> create(
      Provider<DriverApi> driverApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new DutyRemoteSource_Factory(driverApiProvider, userRepositoryProvider);
  }
}
