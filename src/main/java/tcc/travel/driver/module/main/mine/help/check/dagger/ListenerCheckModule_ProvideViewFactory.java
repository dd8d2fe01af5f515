/*
 * Supplies the ListenerCheckContract.View held by a ListenerCheckModule, calling provideView on
 * every get.
 */
package tcc.travel.driver.module.main.mine.help.check.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.help.check.ListenerCheckContract;

public final class ListenerCheckModule_ProvideViewFactory implements Factory<ListenerCheckContract.View> {
  private final ListenerCheckModule module;

  public ListenerCheckModule_ProvideViewFactory(ListenerCheckModule module) {
    this.module = module;
  }

  @Override
  public ListenerCheckContract.View get() {
    // A null from provideView becomes a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenerCheckContract.View> create(ListenerCheckModule module) {
    return new ListenerCheckModule_ProvideViewFactory(module);
  }
}
