/*
 * Injects AMapFragment's repository field. create wraps a provider in an injector, and
 * injectMembers rejects a null fragment before writing the field. The static injectMUserRepository
 * writes the same field without an injector instance.
 */
package tcc.travel.driver.module.amap;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

/**
 * Sets AMapFragment's repository field from the provider, asking the provider again on every
 * injection.
 */
public final class AMapFragment_MembersInjector implements MembersInjector<AMapFragment> {
  /**
   * Kept for the injector's lifetime; each call to injectMembers calls get() on it.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  public AMapFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AMapFragment> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new AMapFragment_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must stay non-private and keep this name.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * This path has no null check, so a null instance fails on the field write.
   */
  public static void injectMUserRepository(
      AMapFragment instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
