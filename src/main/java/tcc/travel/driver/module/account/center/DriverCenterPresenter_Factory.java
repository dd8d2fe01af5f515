/*
 * Builds DriverCenterPresenter instances on demand: each get pulls a view and a repository from
 * their providers, calls the constructor, then runs the members injector over the new object.
 */
package tcc.travel.driver.module.account.center;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class DriverCenterPresenter_Factory implements Factory<DriverCenterPresenter> {
  private final MembersInjector<DriverCenterPresenter> driverCenterPresenterMembersInjector;

  private final Provider<DriverCenterContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverCenterPresenter_Factory(
      MembersInjector<DriverCenterPresenter> driverCenterPresenterMembersInjector,
      Provider<DriverCenterContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.driverCenterPresenterMembersInjector = driverCenterPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverCenterPresenter get() {
    // No object is reused: two get calls give two presenters, each holding what the providers
    // returned at that moment. With the no-op injector passed in by DaggerDriverCenterComponent,
    // the presenter comes back exactly as the constructor built it.
    return MembersInjectors.injectMembers(
        driverCenterPresenterMembersInjector,
        new DriverCenterPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<DriverCenterPresenter> create(
      MembersInjector<DriverCenterPresenter> driverCenterPresenterMembersInjector,
      Provider<DriverCenterContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverCenterPresenter_Factory(
        driverCenterPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
