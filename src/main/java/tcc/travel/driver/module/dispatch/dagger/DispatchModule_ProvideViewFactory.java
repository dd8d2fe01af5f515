/*
 * Lets the injector obtain DispatchContract.View from DispatchModule, for example for
 * DispatchPresenter's constructor. A null view from the module stops injection with a
 * NullPointerException carrying the message below.
 */
package tcc.travel.driver.module.dispatch.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.dispatch.DispatchContract;

/**
 * Provides the view held by DispatchModule; the module is asked again on every get().
 */
public final class DispatchModule_ProvideViewFactory implements Factory<DispatchContract.View> {
  private final DispatchModule module;

  public DispatchModule_ProvideViewFactory(DispatchModule module) {
    this.module = module;
  }

  @Override
  public DispatchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module; provideView is not called until get().
   */
  public static Factory<DispatchContract.View> create(DispatchModule module) {
    return new DispatchModule_ProvideViewFactory(module);
  }
}
