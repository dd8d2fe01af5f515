/*
 * Builds a WithdrawaleRecordPresenter for the graph: on each get it takes a repository and a view
 * from their providers, calls the constructor, then runs the members injector on the new instance
 * before returning it. Nothing is cached here, so each get yields a new presenter.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class WithdrawaleRecordPresenter_Factory implements Factory<WithdrawaleRecordPresenter> {
  private final MembersInjector<WithdrawaleRecordPresenter> withdrawaleRecordPresenterMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WithdrawaleRecordContract.View> viewProvider;

  public WithdrawaleRecordPresenter_Factory(MembersInjector<WithdrawaleRecordPresenter> withdrawaleRecordPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<WithdrawaleRecordContract.View> viewProvider) {
    this.withdrawaleRecordPresenterMembersInjector = withdrawaleRecordPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawaleRecordPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are set after
    // the repository and view are already in place.
    return MembersInjectors.injectMembers(withdrawaleRecordPresenterMembersInjector, new WithdrawaleRecordPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<WithdrawaleRecordPresenter> create(MembersInjector<WithdrawaleRecordPresenter> withdrawaleRecordPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<WithdrawaleRecordContract.View> viewProvider) {
    return new WithdrawaleRecordPresenter_Factory(withdrawaleRecordPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
