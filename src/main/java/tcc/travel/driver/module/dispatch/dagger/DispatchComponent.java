/*
 * Declares the fragment-scoped graph for the dispatch screen, which needs an AppComponent and a
 * DispatchModule and has DispatchFragment as its only injection target.
 */
package tcc.travel.driver.module.dispatch.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.dispatch.DispatchFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DispatchModule.class)
public interface DispatchComponent {
  void inject(DispatchFragment fragment);
}
