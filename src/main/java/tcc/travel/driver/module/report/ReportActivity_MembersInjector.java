/*
 * Sets a ReportActivity's mUserRepository from the given provider. injectMembers rejects a null
 * activity with a NullPointerException before asking the provider. The static
 * injectMUserRepository sets the same field without that check.
 */
package tcc.travel.driver.module.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public ReportActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new ReportActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so each activity receives whatever instance the
    // provider returns at that moment.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      ReportActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
