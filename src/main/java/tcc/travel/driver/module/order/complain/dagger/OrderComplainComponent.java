/*
 * Declares the Dagger component that injects OrderComplainActivity, drawing repositories from
 * AppComponent and the view from OrderComplainModule.
 */
package tcc.travel.driver.module.order.complain.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.complain.OrderComplainActivity;

@FragmentScrop
@Component(
    dependencies = AppComponent.class,
    modules = OrderComplainModule.class
)
public interface OrderComplainComponent {
    void inject(OrderComplainActivity activity);
}
