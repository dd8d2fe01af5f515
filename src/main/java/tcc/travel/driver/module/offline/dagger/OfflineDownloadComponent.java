/*
 * Dagger component interface, scoped per fragment, that draws on AppComponent plus
 * OfflineDownloadModule to inject an OfflineDownloadFragment.
 */
package tcc.travel.driver.module.offline.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.offline.OfflineDownloadFragment;

/**
 * Offline download UI Component
 */
@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OfflineDownloadModule.class)
public interface OfflineDownloadComponent {

  void inject(OfflineDownloadFragment view);
}
