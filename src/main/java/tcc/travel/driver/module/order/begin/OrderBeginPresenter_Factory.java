/*
 * Builds OrderBeginPresenter objects for the injection graph. Each get() reads the view, user
 * repository, order repository and dispatch repository from their providers. It passes them to the
 * presenter's constructor and then runs the members injector on the new object before returning
 * it. The providers are stored rather than resolved in the constructor, so the dependencies are
 * fetched again on every get().
 */
package tcc.travel.driver.module.order.begin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderBeginPresenter_Factory implements Factory<OrderBeginPresenter> {
  /**
   * This injector fills any presenter members that are set after construction rather than passed
   * to the constructor.
   */
  private final MembersInjector<OrderBeginPresenter> orderBeginPresenterMembersInjector;
  /**
   * This supplies the contract view that the presenter is built for.
   */
  private final Provider<OrderBeginContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public OrderBeginPresenter_Factory(MembersInjector<OrderBeginPresenter> orderBeginPresenterMembersInjector, Provider<OrderBeginContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.orderBeginPresenterMembersInjector = orderBeginPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public OrderBeginPresenter get() {
    // The constructor runs first, then member injection on the same object. Injected fields are
    // therefore not yet set while the constructor runs.
    return MembersInjectors.injectMembers(orderBeginPresenterMembersInjector, new OrderBeginPresenter(viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), dispatchRepositoryProvider.get()));
  }

  /**
   * This static method only wraps the constructor and does not call any provider yet.
   */
  public static Factory<OrderBeginPresenter> create(MembersInjector<OrderBeginPresenter> orderBeginPresenterMembersInjector, Provider<OrderBeginContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new OrderBeginPresenter_Factory(orderBeginPresenterMembersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider, dispatchRepositoryProvider);
  }
}
