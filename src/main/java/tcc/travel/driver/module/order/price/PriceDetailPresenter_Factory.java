/*
 * Creates PriceDetailPresenter for Dagger. It holds providers for the view and the order and user
 * repositories, plus a MembersInjector. Each get call builds a new presenter from fresh provider
 * values and then applies member injection to it.
 */
package tcc.travel.driver.module.order.price;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class PriceDetailPresenter_Factory implements Factory<PriceDetailPresenter> {
  /**
   * Runs on the finished object, so anything it injects is not yet set while the presenter
   * constructor runs.
   */
  private final MembersInjector<PriceDetailPresenter> priceDetailPresenterMembersInjector;

  private final Provider<PriceDetailContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PriceDetailPresenter_Factory(
      MembersInjector<PriceDetailPresenter> priceDetailPresenterMembersInjector,
      Provider<PriceDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.priceDetailPresenterMembersInjector = priceDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PriceDetailPresenter get() {
    // Providers are asked in the constructor's parameter order: view, order repository, user
    // repository.
    return MembersInjectors.injectMembers(
        priceDetailPresenterMembersInjector,
        new PriceDetailPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returning the factory typed as Factory.
   */
  public static Factory<PriceDetailPresenter> create(
      MembersInjector<PriceDetailPresenter> priceDetailPresenterMembersInjector,
      Provider<PriceDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PriceDetailPresenter_Factory(
        priceDetailPresenterMembersInjector,
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider);
  }
}
