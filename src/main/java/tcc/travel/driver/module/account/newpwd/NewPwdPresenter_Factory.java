/*
 * Builds a NewPwdPresenter for Dagger from a repository provider and a view provider, then runs
 * the given members injector on it.
 */
package tcc.travel.driver.module.account.newpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class NewPwdPresenter_Factory implements Factory<NewPwdPresenter> {
  private final MembersInjector<NewPwdPresenter> newPwdPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewPwdContract.View> viewProvider;

  public NewPwdPresenter_Factory(
      MembersInjector<NewPwdPresenter> newPwdPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewPwdContract.View> viewProvider) {
    // The providers are stored, not called, so no repository or view is fetched until get.
    this.newPwdPresenterMembersInjector = newPwdPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewPwdPresenter get() {
    // Each get creates a new presenter and pulls fresh values from both providers, so nothing is
    // shared between calls.
    return MembersInjectors.injectMembers(
        newPwdPresenterMembersInjector,
        new NewPwdPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments; the component passes a no-op members
   * injector here.
   */
  public static Factory<NewPwdPresenter> create(
      MembersInjector<NewPwdPresenter> newPwdPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewPwdContract.View> viewProvider) {
    return new NewPwdPresenter_Factory(
        newPwdPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
