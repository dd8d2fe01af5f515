/*
 * Declares the single injection point for ListenerCheckActivity, with AppComponent as a dependency
 * and ListenerCheckModule as its module, under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckActivity;

@FragmentScrop
@Component(dependencies = {AppComponent.class}, modules = {ListenerCheckModule.class})
public interface ListenerCheckComponent {

    void inject(ListenerCheckActivity listenerCheckActivity);

}
