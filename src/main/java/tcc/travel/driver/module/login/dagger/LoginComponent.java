/*
 * Declares the login injection component, which takes shared objects from AppComponent and login
 * bindings from LoginModule to inject LoginFragment.
 */
package tcc.travel.driver.module.login.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.login.LoginFragment;

/**
 * 登陆
 */
@FragmentScrop
@Component(
        dependencies = AppComponent.class,
        modules = LoginModule.class
)
public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
