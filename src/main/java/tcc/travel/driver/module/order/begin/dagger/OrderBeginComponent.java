/*
 * Declares the fragment-scoped component that injects OrderBeginFragment, drawing bindings from
 * OrderBeginModule and from what AppComponent exposes.
 */
package tcc.travel.driver.module.order.begin.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.begin.OrderBeginFragment;

@FragmentScrop
@Component(modules = OrderBeginModule.class, dependencies = AppComponent.class)
public interface OrderBeginComponent {
  void inject(OrderBeginFragment fragment);
}
