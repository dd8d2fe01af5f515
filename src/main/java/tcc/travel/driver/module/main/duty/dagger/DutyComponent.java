/*
 * Declares the duty screen's injector under the FragmentScrop scope, taking repositories from
 * AppComponent and the view from DutyModule.
 */
package tcc.travel.driver.module.main.duty.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.duty.DutyFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DutyModule.class)
public interface DutyComponent {

  void inject(DutyFragment fragment);

}
