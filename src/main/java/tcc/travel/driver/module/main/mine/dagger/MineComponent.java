/*
 * Declares the fragment-scoped injector for MineFragment, which draws on AppComponent and
 * MineModule.
 */
package tcc.travel.driver.module.main.mine.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.MineFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
  void inject(MineFragment mineFragment);
}
