/*
 * Dagger Factory that builds a DutyRepository from providers of its two sources and resolves them
 * only when get runs.
 */
package tcc.travel.driver.data.duty;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.data.duty.local.DutyLocalSource;
import tcc.travel.driver.data.duty.remote.DutyRemoteSource;

public final class DutyRepository_Factory implements Factory<DutyRepository> {
  /**
   * Held unresolved, so no source is created before get is called.
   */
  private final Provider<DutyLocalSource> localSourceProvider;

  private final Provider<DutyRemoteSource> remoteSourceProvider;

  public DutyRepository_Factory(
      Provider<DutyLocalSource> localSourceProvider,
      Provider<DutyRemoteSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DutyRepository get() {
    // Every call resolves both providers and builds a new repository; sharing one instance is
    // left to the scoping that wraps this factory.
    return new DutyRepository(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it resolves nothing until get is
   * called on the result.
   */
  public static Factory<DutyRepository> create(
      Provider<DutyLocalSource> localSourceProvider,
      Provider<DutyRemoteSource> remoteSourceProvider) {
    return new DutyRepository_Factory(localSourceProvider, remoteSourceProvider);
  }
}
