/*
 * Declares the component that fills a NoticeFragment's injected fields from NoticeModule and
 * AppComponent, under the FragmentScrop scope.
 */
package tcc.travel.driver.module.notice.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.notice.NoticeFragment;

@FragmentScrop
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeFragment fragment);
}
