/*
 * Adapts a MyWalletModule to Dagger's Factory interface, so the wallet view is fetched from the
 * module on each get instead of being captured when the factory is created.
 */
package tcc.travel.driver.module.main.mine.wallet.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;

public final class MyWalletModule_ProvideMyWalletContractViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletContractViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    // If the module holds a null view, a NullPointerException with this message is thrown here
    // rather than passing null on to dependents.
    return Preconditions.checkNotNull(
        module.provideMyWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract.View> create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletContractViewFactory(module);
  }
}
