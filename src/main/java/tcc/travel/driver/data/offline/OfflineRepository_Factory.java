/*
 * Dagger Factory for OfflineRepository: it keeps one Provider per constructor dependency and
 * defers resolving them until get(), which constructs a new repository on every call; the static
 * create() only forwards to the constructor.
 */
package tcc.travel.driver.data.offline;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.OfflineApi;
import tcc.travel.driver.data.user.UserRepository;

public final class OfflineRepository_Factory implements Factory<OfflineRepository> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OfflineApi> offlineApiProvider;
  private final Provider<SP> spProvider;

  public OfflineRepository_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineApi> offlineApiProvider,
      Provider<SP> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public OfflineRepository get() {
    // Providers are resolved in the constructor's parameter order (user repository, offline API,
    // SP) on every call.
    return new OfflineRepository(userRepositoryProvider.get(), offlineApiProvider.get(), spProvider.get());
  }

  public static Factory<OfflineRepository> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineApi> offlineApiProvider,
      Provider<SP> spProvider) {
    return new OfflineRepository_Factory(userRepositoryProvider, offlineApiProvider, spProvider);
  }
}
