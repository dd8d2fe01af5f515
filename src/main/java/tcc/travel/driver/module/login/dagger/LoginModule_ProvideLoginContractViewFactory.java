/*
 * Dagger factory for the login view. Each get() asks the LoginModule it was built with and rejects
 * a null result, and create() is how a component builds one.
 */
package tcc.travel.driver.module.login.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.login.LoginContract;

public final class LoginModule_ProvideLoginContractViewFactory
    implements Factory<LoginContract.View> {
  /**
   * The same module backs every get(), so all callers receive the one view stored in it.
   */
  private final LoginModule module;

  public LoginModule_ProvideLoginContractViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null view throws here instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginContractViewFactory(module);
  }
}
