/*
 * Supplies SelectCarContract.View to the injector by asking SelectCarModule for its view on every
 * get(). A null from provideView fails at once with a NullPointerException carrying the message
 * below, so it never reaches the presenter.
 */
package tcc.travel.driver.module.car.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.car.SelectCarContract;

public final class SelectCarModule_ProvideViewFactory implements Factory<SelectCarContract.View> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideViewFactory(SelectCarModule module) {
    this.module = module;
  }

  @Override
  public SelectCarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCarContract.View> create(SelectCarModule module) {
    return new SelectCarModule_ProvideViewFactory(module);
  }
}
