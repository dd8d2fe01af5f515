/*
 * Dagger members injector that fills InnerNewPwdActivity.mUserRepository from a Provider.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectMUserRepository assigns the field without that check. create is a static factory
 * equivalent to the constructor. Whether each get() yields a new repository depends on the
 * provider's scope.
 */
package tcc.travel.driver.module.account.newpwd;

import dagger.MembersInjector;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class InnerNewPwdActivity_MembersInjector
    implements MembersInjector<InnerNewPwdActivity> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public InnerNewPwdActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<InnerNewPwdActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new InnerNewPwdActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(InnerNewPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      InnerNewPwdActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
