/*
 * Declares a component that takes shared objects from AppComponent and the view from
 * IdentifyModule, and injects an IdentityActivity.
 */
package tcc.travel.driver.module.account.identity.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.identity.IdentityActivity;

@FragmentScrop
@Component(dependencies = {AppComponent.class}, modules = {IdentifyModule.class})
public interface IdentifyComponent {

    void inject(IdentityActivity identityActivity);
}
