/*
 * Declares the injection graph for VolumeActivity under the FragmentScrop scope, taking its user
 * repository from AppComponent and its view from VolumeModule.
 */
package tcc.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.setting.volume.VolumeActivity;

@FragmentScrop
@Component(
  dependencies = AppComponent.class,
  modules = VolumeModule.class
)
public interface VolumeComponent {

  void inject(VolumeActivity volumeActivity);
}
