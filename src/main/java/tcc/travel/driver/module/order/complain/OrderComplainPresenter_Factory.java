/*
 * Creates OrderComplainPresenter instances from providers for the view, the order repository and
 * the user repository. Each get call pulls a fresh value from every provider and builds a new
 * presenter. It then passes that presenter through the members injector before returning it.
 * create is a static shortcut for the constructor, so a component can wire the factory with one
 * call.
 */
package tcc.travel.driver.module.order.complain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderComplainPresenter_Factory implements Factory<OrderComplainPresenter> {
  private final MembersInjector<OrderComplainPresenter> orderComplainPresenterMembersInjector;

  private final Provider<OrderComplainContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderComplainPresenter_Factory(
      MembersInjector<OrderComplainPresenter> orderComplainPresenterMembersInjector,
      Provider<OrderComplainContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderComplainPresenterMembersInjector = orderComplainPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call constructs a new presenter, so two injections receive two separate presenters.
   * Constructor arguments are passed in the order view, order repository, user repository.
   */
  @Override
  public OrderComplainPresenter get() {
    return MembersInjectors.injectMembers(
        orderComplainPresenterMembersInjector,
        new OrderComplainPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<OrderComplainPresenter> create(
      MembersInjector<OrderComplainPresenter> orderComplainPresenterMembersInjector,
      Provider<OrderComplainContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderComplainPresenter_Factory(
        orderComplainPresenterMembersInjector,
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider);
  }
}
