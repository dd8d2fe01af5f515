/*
 * Exposes a view supplied at construction to the Dagger graph, so the presenter receives whichever
 * screen built this module.
 */
package tcc.travel.driver.module.main.mine.statistical.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

@Module
public class AssessmentStatisticalModule {
    private AssessmentStatisticalContract.View mView;

    public AssessmentStatisticalModule(AssessmentStatisticalContract.View View) {
        mView = View;
    }

    @Provides
    AssessmentStatisticalContract.View provideAssessmentStatisticalContractView(){
        // Returns the same view on every call; a null here makes the factory's null check throw on
        // first use.
        return mView;
    }

}
