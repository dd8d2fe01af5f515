/*
 * Supplies NewPwdContract.View through the given NewPwdModule's provideView, one call per get.
 */
package tcc.travel.driver.module.account.newpwd.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.account.newpwd.NewPwdContract;

public final class NewPwdModule_ProvideViewFactory implements Factory<NewPwdContract.View> {
  private final NewPwdModule module;

  public NewPwdModule_ProvideViewFactory(NewPwdModule module) {
    this.module = module;
  }

  @Override
  public NewPwdContract.View get() {
    // A null from provideView fails here with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPwdContract.View> create(NewPwdModule module) {
    return new NewPwdModule_ProvideViewFactory(module);
  }
}
