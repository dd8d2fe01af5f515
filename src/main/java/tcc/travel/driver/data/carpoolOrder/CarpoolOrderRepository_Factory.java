/*
 * Factory that builds a CarpoolOrderRepository from two API providers, asking each for its value
 * only inside get().
 */
package tcc.travel.driver.data.carpoolOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

import tcc.travel.driver.api.CarpoolOrderApi;
import tcc.travel.driver.api.CarpoolOrderApiNew;

public final class CarpoolOrderRepository_Factory implements Factory<CarpoolOrderRepository> {
  /**
   * Kept as providers, not instances, so nothing is fetched until get() runs.
   */
  private final Provider<CarpoolOrderApi> carpoolOrderApiProvider;

  private final Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider;

  public CarpoolOrderRepository_Factory(
      Provider<CarpoolOrderApi> carpoolOrderApiProvider,
      Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider) {
    this.carpoolOrderApiProvider = carpoolOrderApiProvider;
    this.carpoolOrderApiNewProvider = carpoolOrderApiNewProvider;
  }

  @Override
  public CarpoolOrderRepository get() {
    // Every call builds a new repository from whatever both providers return at that moment.
    return new CarpoolOrderRepository(
        carpoolOrderApiProvider.get(), carpoolOrderApiNewProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor; it only stores the providers and calls
   * neither of them.
   */
  public static Factory<CarpoolOrderRepository> create(
      Provider<CarpoolOrderApi> carpoolOrderApiProvider,
      Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider) {
    return new CarpoolOrderRepository_Factory(carpoolOrderApiProvider, carpoolOrderApiNewProvider);
  }
}
