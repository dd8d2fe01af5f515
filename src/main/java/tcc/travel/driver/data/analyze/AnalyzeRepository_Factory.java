/*
 * Supplies AnalyzeRepository to Dagger by keeping the two providers and building a repository from
 * the DriverApi and SP they return at each get call.
 */
package tcc.travel.driver.data.analyze;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.DriverApi;

public final class AnalyzeRepository_Factory implements Factory<AnalyzeRepository> {
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<SP> spProvider;

  public AnalyzeRepository_Factory(Provider<DriverApi> driverApiProvider,
      Provider<SP> spProvider) {
    this.driverApiProvider = driverApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AnalyzeRepository get() {
    // No caching happens here, so each call returns a distinct instance.
    return new AnalyzeRepository(driverApiProvider.get(), spProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<AnalyzeRepository> create(Provider<DriverApi> driverApiProvider,
      Provider<SP> spProvider) {
    return new AnalyzeRepository_Factory(driverApiProvider, spProvider);
  }
}
