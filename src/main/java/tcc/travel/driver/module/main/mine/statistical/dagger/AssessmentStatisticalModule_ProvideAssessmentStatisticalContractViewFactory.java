/*
 * Wraps the module's provider method as a Factory, so the component can obtain the view only when
 * something asks for it. Each get calls back into the module rather than caching the result.
 */
package tcc.travel.driver.module.main.mine.statistical.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

public final class AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory implements Factory<AssessmentStatisticalContract.View> {
  private final AssessmentStatisticalModule module;

  public AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(AssessmentStatisticalModule module) {  
    this.module = module;
  }

  @Override 
  public AssessmentStatisticalContract.View get() {  
    // The provider method is not marked Nullable, so a null from the module throws with this
    // message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideAssessmentStatisticalContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentStatisticalContract.View> create(AssessmentStatisticalModule module) {  
    return new AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(module);
  }
}
