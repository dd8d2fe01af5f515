/*
 * Fills the mUserRepository field of an AboutActivity from a UserRepository provider. This happens
 * either through injectMembers with the held provider or through the static helper that takes a
 * provider directly. Each call asks the provider again.
 */
package tcc.travel.driver.module.main.mine.setting.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public AboutActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new AboutActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null target is rejected before any provider lookup, so the provider is never asked for a
    // repository in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this path has no null check, so a null instance fails on the field write
   * instead.
   */
  public static void injectMUserRepository(AboutActivity instance,
      Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
