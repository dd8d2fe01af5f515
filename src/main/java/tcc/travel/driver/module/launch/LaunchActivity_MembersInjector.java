package tcc.travel.driver.module.launch;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<SP> mSPProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public LaunchActivity_MembersInjector(
      Provider<SP> mSPProvider, Provider<UserRepository> mUserRepositoryProvider) {
    this.mSPProvider = mSPProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<SP> mSPProvider, Provider<UserRepository> mUserRepositoryProvider) {
    return new LaunchActivity_MembersInjector(mSPProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // Rejects a null activity with NullPointerException before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read at injection time, not when the injector is created, so an activity
    // injected later gets whatever the providers return then.
    instance.mSP = mSPProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * These direct field writes depend on mSP and mUserRepository being package-visible in
   * LaunchActivity.
   */
  public static void injectMSP(LaunchActivity instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }

  public static void injectMUserRepository(
      LaunchActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
