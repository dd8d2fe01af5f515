/*
 * Creates DriverInfoPresenter instances for the object graph. Each get asks the view and
 * repository providers, passes the results to the presenter's constructor, and then runs the
 * members injector on the new object.
 */
package tcc.travel.driver.module.account.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  private final MembersInjector<DriverInfoPresenter> driverInfoPresenterMembersInjector;

  private final Provider<DriverInfoContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverInfoPresenter_Factory(
      MembersInjector<DriverInfoPresenter> driverInfoPresenterMembersInjector,
      Provider<DriverInfoContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.driverInfoPresenterMembersInjector = driverInfoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverInfoPresenter get() {
    // The providers are called in constructor-argument order, view first, so a failing view
    // provider stops before the repository is requested. With the no-op injector that
    // DaggerDriverInfoComponent supplies, the step after construction changes nothing and the new
    // presenter is returned as built.
    return MembersInjectors.injectMembers(
        driverInfoPresenterMembersInjector,
        new DriverInfoPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * The component uses this static entry point, which only stores the three arguments, so no
   * provider is called until get.
   */
  public static Factory<DriverInfoPresenter> create(
      MembersInjector<DriverInfoPresenter> driverInfoPresenterMembersInjector,
      Provider<DriverInfoContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverInfoPresenter_Factory(
        driverInfoPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
