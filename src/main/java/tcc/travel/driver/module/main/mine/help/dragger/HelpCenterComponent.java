/*
 * Declares the single injection point for HelpCenterActivity, with AppComponent as a dependency
 * and HelpCenterModule as its module, under the FragmentScrop annotation.
 */
package tcc.travel.driver.module.main.mine.help.dragger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.help.HelpCenterActivity;

@FragmentScrop
@Component(dependencies = {AppComponent.class}, modules = {HelpCenterModule.class})
public interface HelpCenterComponent {

    void inject(HelpCenterActivity helpCenterActivity);

}
