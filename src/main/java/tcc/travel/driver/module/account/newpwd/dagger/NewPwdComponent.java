/*
 * Dagger component for the new-password activity, in FragmentScrop scope, taking its view from
 * NewPwdModule and its repository from AppComponent.
 */
package tcc.travel.driver.module.account.newpwd.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.newpwd.NewPwdActivity;

@FragmentScrop
@Component(modules = NewPwdModule.class, dependencies = AppComponent.class)
public interface NewPwdComponent {
      void inject(NewPwdActivity newPwdActivity);
}
