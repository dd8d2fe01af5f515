/*
 * Dagger factory that builds OrderRemoteSource from an OrderApi and a UserRepository, holding
 * their Providers and resolving them only when get is called.
 */
package tcc.travel.driver.data.order.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.OrderApi;
import tcc.travel.driver.data.user.UserRepository;

public final class OrderRemoteSource_Factory implements Factory<OrderRemoteSource> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderRemoteSource_Factory(
      Provider<OrderApi> orderApiProvider, Provider<UserRepository> userRepositoryProvider) {  
    this.orderApiProvider = orderApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderRemoteSource get() {  
    // Both providers are queried on every call, so whether the same OrderApi or UserRepository is
    // reused is decided by those providers; each call returns a new OrderRemoteSource.
    return new OrderRemoteSource(orderApiProvider.get(), userRepositoryProvider.get());
  }

  public static Factory<OrderRemoteSource> create(
      Provider<OrderApi> orderApiProvider, Provider<UserRepository> userRepositoryProvider) {  
    // Only wraps the providers; nothing is resolved until get runs.
    return new OrderRemoteSource_Factory(orderApiProvider, userRepositoryProvider);
  }
}
