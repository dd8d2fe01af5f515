/*
 * Factory wrapping AppModule.provideCarpoolOrderApiNew: get() takes the SP from spProvider, hands
 * it to the module method and returns that API.
 */
package tcc.travel.driver.common.dagger;

import anda.travel.utils.SP;
import tcc.travel.driver.api.CarpoolOrderApiNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarpoolOrderApiNewFactory implements Factory<CarpoolOrderApiNew> {
  private final AppModule module;
  private final Provider<SP> spProvider;

  public AppModule_ProvideCarpoolOrderApiNewFactory(AppModule module, Provider<SP> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public CarpoolOrderApiNew get() {
    // Each call reruns the module method, since this class keeps no instance; if the module
    // returns null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideCarpoolOrderApiNew(spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolOrderApiNew> create(AppModule module, Provider<SP> spProvider) {
    return new AppModule_ProvideCarpoolOrderApiNewFactory(module, spProvider);
  }
}
