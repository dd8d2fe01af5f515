/*
 * Declares the fragment-scoped Dagger component that injects ANavigateFragment, combining
 * ANavigateModule's bindings with objects exposed by the AppComponent dependency.
 */
package tcc.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.amap.ANavigateFragment;

@FragmentScrop
@Component(modules = ANavigateModule.class, dependencies = AppComponent.class)
public interface ANavigateComponent {

    void inject(ANavigateFragment aNavigateFragment);
}
