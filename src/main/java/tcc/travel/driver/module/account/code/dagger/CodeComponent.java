/*
 * Declares an injector for CodeActivity under the FragmentScrop scope, drawing shared objects from
 * AppComponent and screen bindings from CodeModule.
 */
package tcc.travel.driver.module.account.code.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.account.code.CodeActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = CodeModule.class)
public interface CodeComponent {
    void inject(CodeActivity activity);
}
