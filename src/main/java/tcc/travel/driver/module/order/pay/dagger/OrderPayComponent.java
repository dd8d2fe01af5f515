/*
 * Declares the order-pay injection graph: it depends on AppComponent for the repositories, takes
 * the view from OrderPayModule and injects an OrderPayActivity.
 */
package tcc.travel.driver.module.order.pay.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.pay.OrderPayActivity;

@FragmentScrop
@Component(
  dependencies = AppComponent.class,
  modules = OrderPayModule.class
)
public interface OrderPayComponent {
    void inject(OrderPayActivity fragment);
}
