/*
 * Builds a new RulesPresenter on each get. It takes the repository and the view from their
 * providers, calls the constructor, and then runs the members injector over the new instance.
 * create is a static shorthand for the constructor.
 */
package tcc.travel.driver.module.main.mine.wallet.rules;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final MembersInjector<RulesPresenter> rulesPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RulesContract.View> viewProvider;

  public RulesPresenter_Factory(
      MembersInjector<RulesPresenter> rulesPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    this.rulesPresenterMembersInjector = rulesPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RulesPresenter get() {
    // Constructor arguments are resolved first, and field injection runs only on the finished
    // object. injectMembers returns that same instance, so the caller receives the injected
    // presenter.
    return MembersInjectors.injectMembers(
        rulesPresenterMembersInjector,
        new RulesPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<RulesPresenter> create(
      MembersInjector<RulesPresenter> rulesPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    return new RulesPresenter_Factory(
        rulesPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
