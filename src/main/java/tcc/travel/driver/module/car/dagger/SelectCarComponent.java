/*
 * Declares the injector that fills a SelectCarActivity, taking its view from SelectCarModule and
 * its shared services from AppComponent.
 */
package tcc.travel.driver.module.car.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.car.SelectCarActivity;

@FragmentScrop 
@Component(dependencies = AppComponent.class,modules = SelectCarModule.class)
public interface SelectCarComponent {
    /**
     * The only entry point; it fills the activity's injected fields.
     */
    void inject(SelectCarActivity activity);
}
