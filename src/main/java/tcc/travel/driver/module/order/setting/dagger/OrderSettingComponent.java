/*
 * Declares the fragment-scoped component that depends on AppComponent, uses OrderSettingModule and
 * injects an OrderSettingFragment.
 */
package tcc.travel.driver.module.order.setting.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.setting.OrderSettingFragment;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OrderSettingModule.class)
public interface OrderSettingComponent {
    void inject(OrderSettingFragment orderSettingFragment);
}
