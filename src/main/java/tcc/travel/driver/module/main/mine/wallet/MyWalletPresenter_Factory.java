/*
 * Supplies MyWalletPresenter to Dagger by calling its injected constructor with the repository and
 * view from the given providers. It then applies the members injector to the result. Each get
 * builds a new presenter.
 */
package tcc.travel.driver.module.main.mine.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyWalletContract.View> viewProvider;

  public MyWalletPresenter_Factory(MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<MyWalletContract.View> viewProvider) {
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override 
  public MyWalletPresenter get() {  
    // Both providers are queried on every call, repository before view. The members injector then
    // runs on the finished object, which is returned.
    return MembersInjectors.injectMembers(myWalletPresenterMembersInjector, new MyWalletPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point the component uses to wire this factory with its three dependencies.
   */
  public static Factory<MyWalletPresenter> create(MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<MyWalletContract.View> viewProvider) {  
    return new MyWalletPresenter_Factory(myWalletPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
