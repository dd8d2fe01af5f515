/*
 * Declares the injector for PriceDetailActivity, which draws repositories from AppComponent and
 * the view from PriceDetailModule, under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.order.price.PriceDetailActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = PriceDetailModule.class)
public interface PriceDetailComponent {
  void inject(PriceDetailActivity activity);
}
