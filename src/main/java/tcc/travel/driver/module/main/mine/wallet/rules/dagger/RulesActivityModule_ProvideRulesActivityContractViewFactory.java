/*
 * Adapts RulesActivityModule to a Factory so the component can ask for the view when it builds a
 * presenter. Each get() calls the module's provider method again.
 */
package tcc.travel.driver.module.main.mine.wallet.rules.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.wallet.rules.RulesContract;

public final class RulesActivityModule_ProvideRulesActivityContractViewFactory
    implements Factory<RulesContract.View> {
  private final RulesActivityModule module;

  public RulesActivityModule_ProvideRulesActivityContractViewFactory(RulesActivityModule module) {
    this.module = module;
  }

  @Override
  public RulesContract.View get() {
    // If the module holds a null view, get() throws a NullPointerException with this message
    // instead of passing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideRulesActivityContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, used by the component during initialize().
   */
  public static Factory<RulesContract.View> create(RulesActivityModule module) {
    return new RulesActivityModule_ProvideRulesActivityContractViewFactory(module);
  }
}
