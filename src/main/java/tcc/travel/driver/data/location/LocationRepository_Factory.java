/*
 * Dagger Factory for LocationRepository: get() fetches an SP from the stored Provider and
 * constructs a new repository on every call, and the static create() only forwards to the
 * constructor.
 */
package tcc.travel.driver.data.location;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<SP> sPProvider;

  public LocationRepository_Factory(Provider<SP> sPProvider) {
    this.sPProvider = sPProvider;
  }

  @Override
  public LocationRepository get() {
    return new LocationRepository(sPProvider.get());
  }

  public static Factory<LocationRepository> create(Provider<SP> sPProvider) {
    return new LocationRepository_Factory(sPProvider);
  }
}
