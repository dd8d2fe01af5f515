/*
 * Declares the injector for RulesActivity, taking the user repository from AppComponent and the
 * view from RulesActivityModule, under the FragmentScrop scope.
 */
package tcc.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesActivity;

@Component(dependencies = AppComponent.class, modules = RulesActivityModule.class)
@FragmentScrop
public interface RulesActivityComponent {
    void inject(RulesActivity fragment);
}
