/*
 * Keeps the view passed to its constructor and hands back that same instance whenever a problem
 * view is requested for injection.
 */
package tcc.travel.driver.module.main.mine.help.problem.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.help.problem.ProblemContract;

@Module
public class ProblemModule {
  private ProblemContract.View mView;

  public ProblemModule(ProblemContract.View view) {
    mView = view;
  }

  @Provides
  ProblemContract.View provideProblemContractView() {
    return mView;
  }

}
