/*
 * Sets MainActivity's package-visible mUserRepository field from a provider, calling get() on
 * every injection.
 */
package tcc.travel.driver.module.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserRepository> mUserRepositoryProvider) {
    return new MainActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with NullPointerException. The static method below assigns the
    // same field without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Injects only that one field, using whatever provider the caller passes.
   */
  public static void injectMUserRepository(
      MainActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
