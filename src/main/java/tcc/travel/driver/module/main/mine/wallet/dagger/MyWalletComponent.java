/*
 * Declares a Dagger component, scoped by FragmentScrop, that draws on AppComponent and
 * MyWalletModule to fill the injected fields of a MyWalletActivity.
 */
package tcc.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.MyWalletActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = MyWalletModule.class)
public interface MyWalletComponent {
    void inject(MyWalletActivity activity);
}
