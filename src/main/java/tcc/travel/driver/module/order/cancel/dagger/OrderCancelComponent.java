/*
 * Declares the order-cancel injection component. It relies on AppComponent for shared repositories
 * and on OrderCancelModule for the view, and it injects OrderCancelActivity.
 */
package tcc.travel.driver.module.order.cancel.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class,
        modules = OrderCancelModule.class)
public interface OrderCancelComponent {

    void inject(OrderCancelActivity activity);
}
