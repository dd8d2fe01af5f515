/*
 * Declares the injection graph for the withdrawal screen: it draws shared objects from
 * AppComponent, adds the bindings from WithdrawalModule, and fills a WithdrawalActivity.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawalModule.class)
public interface WithdrawalComponent {
    void inject(WithdrawalActivity activity);
}
