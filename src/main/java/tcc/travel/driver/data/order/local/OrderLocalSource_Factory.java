/*
 * Dagger factory that hands out OrderLocalSource through a single enum instance, needing no
 * injected inputs.
 */
package tcc.travel.driver.data.order.local;

import dagger.internal.Factory;

public enum  OrderLocalSource_Factory implements Factory<OrderLocalSource> {
  INSTANCE;

  @Override
  public OrderLocalSource get() {  
    return new OrderLocalSource();
  }

  public static Factory<OrderLocalSource> create() {
    return INSTANCE;
  }
}
