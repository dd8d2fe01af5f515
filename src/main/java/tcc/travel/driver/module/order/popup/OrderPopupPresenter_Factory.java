/*
 * Dagger factory for OrderPopupPresenter. Each get call builds a new presenter from the current
 * values of the four providers, passes them to the constructor and then hands the result to the
 * members injector. The factory caches nothing, and create only wraps the same arguments.
 */
package tcc.travel.driver.module.order.popup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderPopupPresenter_Factory implements Factory<OrderPopupPresenter> {
  /**
   * Applied after construction; the presenter receives all four dependencies through its
   * constructor.
   */
  private final MembersInjector<OrderPopupPresenter> orderPopupPresenterMembersInjector;

  private final Provider<OrderPopupContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public OrderPopupPresenter_Factory(
      MembersInjector<OrderPopupPresenter> orderPopupPresenterMembersInjector,
      Provider<OrderPopupContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.orderPopupPresenterMembersInjector = orderPopupPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public OrderPopupPresenter get() {
    // The providers are queried on every call, so whether presenters share an instance depends on
    // the providers themselves.
    return MembersInjectors.injectMembers(
        orderPopupPresenterMembersInjector,
        new OrderPopupPresenter(
            viewProvider.get(),
            orderRepositoryProvider.get(),
            userRepositoryProvider.get(),
            dispatchRepositoryProvider.get()));
  }

  /**
   * Same as the constructor; no provider is called until get.
   */
  public static Factory<OrderPopupPresenter> create(
      MembersInjector<OrderPopupPresenter> orderPopupPresenterMembersInjector,
      Provider<OrderPopupContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new OrderPopupPresenter_Factory(
        orderPopupPresenterMembersInjector,
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        dispatchRepositoryProvider);
  }
}
