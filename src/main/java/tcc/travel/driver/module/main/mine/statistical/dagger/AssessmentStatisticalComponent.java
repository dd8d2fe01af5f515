/*
 * Declares the Dagger graph that injects AssessmentStatisticalActivity. It takes its dependencies
 * from AppComponent and its bindings from AssessmentStatisticalModule, under the FragmentScrop
 * annotation.
 */
package tcc.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;

@FragmentScrop
@Component(
        dependencies = AppComponent.class,
        modules = AssessmentStatisticalModule.class
)
public interface AssessmentStatisticalComponent {
    void inject(AssessmentStatisticalActivity mActivity);

}
