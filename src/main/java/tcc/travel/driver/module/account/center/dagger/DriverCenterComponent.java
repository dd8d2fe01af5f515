/*
 * Declares the component that injects DriverCenterFragment, taking its repository from
 * AppComponent and its view from DriverCenterModule.
 */
package tcc.travel.driver.module.account.center.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.center.DriverCenterFragment;

/**
 * 司机中心
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = { DriverCenterModule.class })
public interface DriverCenterComponent {

  void inject(DriverCenterFragment fragment);
}
