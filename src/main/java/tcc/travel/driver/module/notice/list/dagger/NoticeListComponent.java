/*
 * Declares the component that injects a NoticeListActivity, taking the view from NoticeListModule
 * and other bindings from AppComponent, under FragmentScrop.
 */
package tcc.travel.driver.module.notice.list.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.notice.list.NoticeListActivity;

@FragmentScrop
@Component(modules = NoticeListModule.class, dependencies = AppComponent.class)
public interface NoticeListComponent {
    void inject(NoticeListActivity activity);
}
