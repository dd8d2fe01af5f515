/*
 * Declares the fragment-scoped Dagger component that fills AMapFragment's injected members from
 * AMapModule and the AppComponent dependency.
 */
package tcc.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.amap.AMapFragment;

@FragmentScrop
@Component(modules = AMapModule.class, dependencies = AppComponent.class)
public interface AMapComponent {

    void inject(AMapFragment aMapFragment);
}
