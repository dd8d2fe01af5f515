/*
 * Supplies IdentifyContract.View by asking the given IdentifyModule for its provideView result on
 * every get.
 */
package tcc.travel.driver.module.account.identity.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.account.identity.IdentifyContract;

public final class IdentifyModule_ProvideViewFactory implements Factory<IdentifyContract.View> {
  private final IdentifyModule module;

  public IdentifyModule_ProvideViewFactory(IdentifyModule module) {
    this.module = module;
  }

  @Override
  public IdentifyContract.View get() {
    // If provideView returns null, this throws NullPointerException before a null view can reach
    // the injected class.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentifyContract.View> create(IdentifyModule module) {
    return new IdentifyModule_ProvideViewFactory(module);
  }
}
