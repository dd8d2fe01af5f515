/*
 * Declares the injector for SettingActivity under the FragmentScrop scope. It takes bindings from
 * SettingModule and from whatever AppComponent exposes.
 */
package tcc.travel.driver.module.main.mine.setting.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
