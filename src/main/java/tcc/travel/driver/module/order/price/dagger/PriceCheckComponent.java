/*
 * Declares the injector for PriceCheckActivity, which draws repositories from AppComponent and the
 * view from PriceCheckModule, under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.price.PriceCheckActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PriceCheckModule.class)
public interface PriceCheckComponent {
  void inject(PriceCheckActivity activity);
}
