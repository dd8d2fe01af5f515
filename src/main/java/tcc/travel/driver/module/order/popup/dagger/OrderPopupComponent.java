/*
 * Declares the injection entry point for OrderPopupFragment, combining OrderPopupModule with
 * repositories exported by AppComponent under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.order.popup.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.popup.OrderPopupFragment;

@FragmentScrop
@Component(modules = OrderPopupModule.class, dependencies = AppComponent.class)
public interface OrderPopupComponent {

    void inject(OrderPopupFragment fragment);
}
