/*
 * Dagger component that injects FeedbackActivity, taking shared bindings from AppComponent and the
 * feedback view from FeedbackModule.
 */
package tcc.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = {FeedbackModule.class})
public interface FeedbackComponent {

    void inject(FeedbackActivity activity);

}
