/*
 * Builds IdentifyPresenter instances: get() takes a repository and a view from its providers,
 * constructs the presenter with them and runs the members injector over it before returning.
 * Nothing is cached, so each get() yields a new presenter. create() is a static shortcut to the
 * constructor.
 */
package tcc.travel.driver.module.account.identity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class IdentifyPresenter_Factory implements Factory<IdentifyPresenter> {
  private final MembersInjector<IdentifyPresenter> identifyPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IdentifyContract.View> viewProvider;

  public IdentifyPresenter_Factory(
      MembersInjector<IdentifyPresenter> identifyPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract.View> viewProvider) {
    this.identifyPresenterMembersInjector = identifyPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentifyPresenter get() {
    return MembersInjectors.injectMembers(
        identifyPresenterMembersInjector,
        new IdentifyPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<IdentifyPresenter> create(
      MembersInjector<IdentifyPresenter> identifyPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract.View> viewProvider) {
    return new IdentifyPresenter_Factory(identifyPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
