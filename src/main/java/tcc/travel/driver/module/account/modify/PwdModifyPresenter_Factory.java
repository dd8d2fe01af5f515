/*
 * Builds a new PwdModifyPresenter on each get call from the repository and view providers, then
 * passes it through the members injector before returning it. The component supplies a no-op
 * injector, so the two constructor arguments are all the presenter receives. Nothing here caches
 * the result, so two get calls yield two separate presenters.
 */
package tcc.travel.driver.module.account.modify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class PwdModifyPresenter_Factory implements Factory<PwdModifyPresenter> {
  private final MembersInjector<PwdModifyPresenter> pwdModifyPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PwdModifyContract.View> viewProvider;

  public PwdModifyPresenter_Factory(
      MembersInjector<PwdModifyPresenter> pwdModifyPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    this.pwdModifyPresenterMembersInjector = pwdModifyPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PwdModifyPresenter get() {
    return MembersInjectors.injectMembers(
        pwdModifyPresenterMembersInjector,
        new PwdModifyPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<PwdModifyPresenter> create(
      MembersInjector<PwdModifyPresenter> pwdModifyPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    return new PwdModifyPresenter_Factory(
        pwdModifyPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
