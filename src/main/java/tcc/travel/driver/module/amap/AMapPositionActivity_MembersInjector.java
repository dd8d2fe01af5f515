/*
 * Injects AMapPositionActivity's repository field. create wraps a provider in an injector, and
 * injectMembers throws on a null activity before assigning the field. The static
 * injectMUserRepository performs the same assignment for a caller that already holds the provider.
 */
package tcc.travel.driver.module.amap;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

/**
 * Sets AMapPositionActivity's repository field from the provider, asking the provider again on every
 * injection.
 */
public final class AMapPositionActivity_MembersInjector implements MembersInjector<AMapPositionActivity> {
  /**
   * The only dependency; a single injector serves every activity it is handed.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  public AMapPositionActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AMapPositionActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new AMapPositionActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapPositionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity reads this field in onCreate right after injection, so injection must come
    // first there.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * This path has no null check, so a null instance fails on the field write.
   */
  public static void injectMUserRepository(
      AMapPositionActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
