/*
 * Supplies the problem view by calling the module's provide method on each get. If that method
 * returns null, for example when the module was built with a null view, get throws a
 * NullPointerException carrying the shown message.
 */
package tcc.travel.driver.module.main.mine.help.problem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.help.problem.ProblemContract;

public final class ProblemModule_ProvideProblemContractViewFactory
    implements Factory<ProblemContract.View> {
  private final ProblemModule module;

  public ProblemModule_ProvideProblemContractViewFactory(ProblemModule module) {
    this.module = module;
  }

  @Override
  public ProblemContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProblemContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProblemContract.View> create(ProblemModule module) {
    return new ProblemModule_ProvideProblemContractViewFactory(module);
  }
}
