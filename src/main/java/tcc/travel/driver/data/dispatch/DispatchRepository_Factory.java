/*
 * Factory that builds a DispatchRepository from a user repository provider and an order repository
 * provider.
 */
package tcc.travel.driver.data.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class DispatchRepository_Factory implements Factory<DispatchRepository> {
  /**
   * Providers are stored unread; the repositories are fetched only inside get(), once per call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public DispatchRepository_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public DispatchRepository get() {
    // Providers are read in constructor order: user repository, then order repository.
    return new DispatchRepository(userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor; it stores both providers without
   * calling either.
   */
  public static Factory<DispatchRepository> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new DispatchRepository_Factory(userRepositoryProvider, orderRepositoryProvider);
  }
}
