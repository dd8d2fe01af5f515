/*
 * Supplies UserLocalSource to the injection graph, building each instance from whatever SP the
 * provider returns.
 */
package tcc.travel.driver.data.user.local;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalSource_Factory implements Factory<UserLocalSource> {
  /**
   * The provider itself is kept, not its value, so SP is requested again on every get.
   */
  private final Provider<SP> spProvider;

  public UserLocalSource_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public UserLocalSource get() {
    // Every call builds a new local source over the provided SP; the factory caches nothing.
    return new UserLocalSource(spProvider.get());
  }

  public static Factory<UserLocalSource> create(Provider<SP> spProvider) {
    return new UserLocalSource_Factory(spProvider);
  }
}
