/*
 * Declares the injector for PriceInputActivity, which draws repositories from AppComponent and the
 * view from PriceInputModule, under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.price.PriceInputActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PriceInputModule.class)
public interface PriceInputComponent {
  void inject(PriceInputActivity activity);
}
