/*
 * Declares a component that injects a DriverInfoFragment, taking shared objects from AppComponent
 * and the view from DriverInfoMoudle.
 */
package tcc.travel.driver.module.account.info.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.info.DriverInfoFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = DriverInfoMoudle.class)
public interface DriverInfoComponent {

    void inject(DriverInfoFragment fragment);
}
