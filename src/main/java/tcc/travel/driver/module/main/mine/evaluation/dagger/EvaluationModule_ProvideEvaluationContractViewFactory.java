/*
 * Adapts EvaluationModule.provideEvaluationContractView to the Provider interface so other
 * factories can depend on the view; each get() asks the module again.
 */
package tcc.travel.driver.module.main.mine.evaluation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.evaluation.EvaluationContract;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EvaluationModule_ProvideEvaluationContractViewFactory implements Factory<EvaluationContract.View> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideEvaluationContractViewFactory(EvaluationModule module) {
    this.module = module;
  }

  @Override
  public EvaluationContract.View get() {
    // A null view from the module throws NullPointerException with this message, so a module built
    // with a null view fails on first use, not at build().
    return Preconditions.checkNotNull(
        module.provideEvaluationContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationContract.View> create(EvaluationModule module) {
    return new EvaluationModule_ProvideEvaluationContractViewFactory(module);
  }
}
