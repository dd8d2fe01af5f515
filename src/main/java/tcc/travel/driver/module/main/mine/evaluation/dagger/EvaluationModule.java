/*
 * Holds the screen's view given at construction and supplies that same instance whenever the graph
 * asks for EvaluationContract.View.
 */
package tcc.travel.driver.module.main.mine.evaluation.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.evaluation.EvaluationContract;

@dagger.Module
public class EvaluationModule {

  private EvaluationContract.View mView;

  public EvaluationModule(EvaluationContract.View view) {
    mView = view;
  }

  @Provides
  EvaluationContract.View provideEvaluationContractView() {
    return mView;
  }
}
