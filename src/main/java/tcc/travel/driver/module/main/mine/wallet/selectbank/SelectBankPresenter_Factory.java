/*
 * Creates a new SelectBankPresenter on each get() call. It pulls a repository and a view from
 * their providers, then runs the members injector over the new instance. create() is a static
 * shortcut for the constructor. The injector and the two providers are all fixed at construction
 * and never replaced.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
  /**
   * Runs after construction to fill any injected fields. With MembersInjectors.noOp(), the kind
   * the rules component passes for its presenter, the instance is returned unchanged.
   */
  private final MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelectBankContract.View> viewProvider;

  public SelectBankPresenter_Factory(
      MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelectBankContract.View> viewProvider) {
    this.selectBankPresenterMembersInjector = selectBankPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectBankPresenter get() {
    // Both constructor arguments are fetched anew on each get(), so the providers alone decide
    // whether instances are shared. MembersInjectors.injectMembers runs the injector on the new
    // presenter and returns that presenter.
    return MembersInjectors.injectMembers(
        selectBankPresenterMembersInjector,
        new SelectBankPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectBankPresenter> create(
      MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelectBankContract.View> viewProvider) {
    return new SelectBankPresenter_Factory(
        selectBankPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
