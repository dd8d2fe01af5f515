/*
 * Builds OrderSettingPresenter instances for dependency injection. get pulls a DutyRepository, a
 * UserRepository and the View from their providers and passes them to the constructor. It then
 * runs the members injector on the new object. The static create wires these four collaborators
 * into one factory.
 */
package tcc.travel.driver.module.order.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderSettingPresenter_Factory implements Factory<OrderSettingPresenter> {
  private final MembersInjector<OrderSettingPresenter> orderSettingPresenterMembersInjector;
  private final Provider<DutyRepository> dutyRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderSettingContract.View> viewProvider;

  public OrderSettingPresenter_Factory(
      MembersInjector<OrderSettingPresenter> orderSettingPresenterMembersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {
    this.orderSettingPresenterMembersInjector = orderSettingPresenterMembersInjector;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderSettingPresenter get() {
    // Each get() creates a new presenter. Constructor arguments come first and member injection
    // happens only after construction, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        orderSettingPresenterMembersInjector,
        new OrderSettingPresenter(
            dutyRepositoryProvider.get(), userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderSettingPresenter> create(
      MembersInjector<OrderSettingPresenter> orderSettingPresenterMembersInjector,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {
    return new OrderSettingPresenter_Factory(
        orderSettingPresenterMembersInjector,
        dutyRepositoryProvider,
        userRepositoryProvider,
        viewProvider);
  }
}
