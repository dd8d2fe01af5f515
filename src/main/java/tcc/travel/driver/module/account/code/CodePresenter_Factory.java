/*
 * Builds CodePresenter instances on demand: get() takes a view and a user repository from the two
 * providers, passes them to the constructor and then runs the members injector over the new object
 * before returning it. Nothing is cached, so each get() call asks both providers again and yields
 * a new presenter. create() is a static shortcut to the constructor for code that wires the graph.
 */
package tcc.travel.driver.module.account.code;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final MembersInjector<CodePresenter> codePresenterMembersInjector;

  private final Provider<CodeContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CodePresenter_Factory(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.codePresenterMembersInjector = codePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CodePresenter get() {
    // Arguments go view first, then repository, matching CodePresenter's constructor order.
    return MembersInjectors.injectMembers(
        codePresenterMembersInjector,
        new CodePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CodePresenter_Factory(
        codePresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
