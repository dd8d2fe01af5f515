/*
 * Declares the graph for the evaluation screen, combining EvaluationModule with objects exposed by
 * AppComponent to inject EvaluationActivity.
 */
package tcc.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.evaluation.EvaluationActivity;

/**
 * Class purpose: 评价（Fragment销毁，注入的对象销毁）
 */
@FragmentScrop
@Component(
    dependencies = {
        AppComponent.class
    }, modules = EvaluationModule.class)
public interface EvaluationComponent {
  // Fills the activity's injected fields; it is available only after both dependencies are set and
  // build() succeeds.
  void inject(EvaluationActivity evaluationActivity);
}
