/*
 * Creates OrderCancelPresenter instances. Each get pulls a user repository, a view and an order
 * repository from their providers in that order, then passes them to the constructor. It then runs
 * the members injector on the new presenter and returns the injected instance. create is a static
 * shorthand for the constructor with the same argument order.
 */
package tcc.travel.driver.module.order.cancel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderCancelPresenter_Factory implements Factory<OrderCancelPresenter> {
  private final MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderCancelContract.View> viewProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderCancelPresenter_Factory(
      MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderCancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderCancelPresenterMembersInjector = orderCancelPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call builds a new presenter and calls each of the three providers
   * again. A caller needing one shared instance must keep the first result.
   */
  @Override
  public OrderCancelPresenter get() {
    return MembersInjectors.injectMembers(
        orderCancelPresenterMembersInjector,
        new OrderCancelPresenter(
            userRepositoryProvider.get(), viewProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * The parameter order here must match the constructor's parameter order, since the values are
   * passed by position.
   */
  public static Factory<OrderCancelPresenter> create(
      MembersInjector<OrderCancelPresenter> orderCancelPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderCancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderCancelPresenter_Factory(
        orderCancelPresenterMembersInjector,
        userRepositoryProvider,
        viewProvider,
        orderRepositoryProvider);
  }
}
