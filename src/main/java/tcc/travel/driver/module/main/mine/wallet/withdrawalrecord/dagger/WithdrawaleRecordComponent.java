/*
 * Declares the injection entry point for the withdrawal-record activity; the user repository comes
 * from the app-level component and the view comes from the module.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawaleRecordModule.class)
public interface WithdrawaleRecordComponent {

    void inject(WithdrawaleRecordActivity withdrawaleRecordActivity);
}
