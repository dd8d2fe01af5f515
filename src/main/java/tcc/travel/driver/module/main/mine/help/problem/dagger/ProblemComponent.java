/*
 * Declares the single injection entry point for ProblemActivity, built on the app component and
 * ProblemModule under the FragmentScrop scope.
 */
package tcc.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.help.problem.ProblemActivity;

@FragmentScrop
@Component(
  dependencies = AppComponent.class,
  modules = ProblemModule.class
)
public interface ProblemComponent {

  void inject(ProblemActivity problemActivity);
}
