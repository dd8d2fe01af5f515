/*
 * Declares the FragmentScrop-annotated component that joins OrderOngoingModule with the
 * AppComponent's exposed repositories to inject an OrderOngoingFragment.
 */
package tcc.travel.driver.module.order.ongoing.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.ongoing.OrderOngoingFragment;

@Component(modules = OrderOngoingModule.class,dependencies = AppComponent.class)
@FragmentScrop
public interface OrderOngoingComponent {
    void inject(OrderOngoingFragment fragment);
}
