/*
 * Declares the injector for PwdModifyActivity. It draws shared dependencies from AppComponent and
 * the view from PwdModifyModule, under the FragmentScrop scope annotation.
 */
package tcc.travel.driver.module.account.modify.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.modify.PwdModifyActivity;

@FragmentScrop
@Component(dependencies = { AppComponent.class }, modules = { PwdModifyModule.class })
public interface PwdModifyComponent {

    void inject(PwdModifyActivity pwdModifyActivity);
}
