/*
 * Fills the mUserRepository field of a SystemVolumeRceiver from a UserRepository provider. This
 * happens either through injectMembers with the held provider or through the static helper that
 * takes a provider.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class SystemVolumeRceiver_MembersInjector
    implements MembersInjector<SystemVolumeRceiver> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public SystemVolumeRceiver_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SystemVolumeRceiver> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SystemVolumeRceiver_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SystemVolumeRceiver instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * This static path skips the null check, so a null instance fails on the field write; each call
   * fetches the repository from the provider again.
   */
  public static void injectMUserRepository(
      SystemVolumeRceiver instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
