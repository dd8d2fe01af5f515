/*
 * Declares the home screen component under FragmentScrop, fed by AppComponent and HomeModule; its
 * single inject method fills a HomeFragment.
 */
package tcc.travel.driver.module.main.home.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.home.HomeFragment;

/**
 * 工单 - Component
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

    void inject(HomeFragment fragment);
}
