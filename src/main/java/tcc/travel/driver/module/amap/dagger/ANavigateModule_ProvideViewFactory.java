/*
 * Factory for the navigation view held by ANavigateModule. Each get() calls provideView and throws
 * if it returns null.
 */
package tcc.travel.driver.module.amap.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.amap.ANavigateContract;

/**
 * Provides the view held by ANavigateModule; the module is asked again on every get().
 */
public final class ANavigateModule_ProvideViewFactory implements Factory<ANavigateContract.View> {
  private final ANavigateModule module;

  public ANavigateModule_ProvideViewFactory(ANavigateModule module) {
    this.module = module;
  }

  @Override
  public ANavigateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module without calling it; provideView runs only on get().
   */
  public static Factory<ANavigateContract.View> create(ANavigateModule module) {
    return new ANavigateModule_ProvideViewFactory(module);
  }
}
