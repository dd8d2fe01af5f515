/*
 * Dagger factory that builds OrderRepository from one provider per source: create() wraps the two
 * providers, and get() resolves them and calls the injected constructor.
 */
package tcc.travel.driver.data.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.data.order.local.OrderLocalSource;
import tcc.travel.driver.data.order.remote.OrderRemoteSource;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderLocalSource> localSourceProvider;
  private final Provider<OrderRemoteSource> remoteSourceProvider;

  public OrderRepository_Factory(
      Provider<OrderLocalSource> localSourceProvider,
      Provider<OrderRemoteSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public OrderRepository get() {
    // Each call resolves both providers again and builds a new repository, so this factory by
    // itself keeps no instance between calls.
    return new OrderRepository(localSourceProvider.get(), remoteSourceProvider.get());
  }

  /**
   * This static entry point only stores the two providers, and nothing is resolved until get() is
   * called.
   */
  public static Factory<OrderRepository> create(
      Provider<OrderLocalSource> localSourceProvider,
      Provider<OrderRemoteSource> remoteSourceProvider) {
    return new OrderRepository_Factory(localSourceProvider, remoteSourceProvider);
  }
}
