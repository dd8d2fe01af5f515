/*
 * Dagger factory that builds a new PriceInputPresenter on each get. It pulls the view, order
 * repository and user repository from their providers and passes them to the constructor. It then
 * runs the members injector on the result before returning it.
 */
package tcc.travel.driver.module.order.price;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class PriceInputPresenter_Factory implements Factory<PriceInputPresenter> {
  /**
   * Fills the presenter's injected fields once the constructor has returned.
   */
  private final MembersInjector<PriceInputPresenter> priceInputPresenterMembersInjector;

  private final Provider<PriceInputContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PriceInputPresenter_Factory(
      MembersInjector<PriceInputPresenter> priceInputPresenterMembersInjector,
      Provider<PriceInputContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    this.priceInputPresenterMembersInjector = priceInputPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PriceInputPresenter get() {  
    // Construction comes before member injection, so any injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        priceInputPresenterMembersInjector,
        new PriceInputPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * create only stores the four arguments; no provider is queried until get.
   */
  public static Factory<PriceInputPresenter> create(
      MembersInjector<PriceInputPresenter> priceInputPresenterMembersInjector,
      Provider<PriceInputContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    return new PriceInputPresenter_Factory(priceInputPresenterMembersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
