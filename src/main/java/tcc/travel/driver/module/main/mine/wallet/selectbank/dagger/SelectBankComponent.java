/*
 * Declares the component that injects SelectBankActivity. It takes the repository from
 * AppComponent and the view from SelectBankModule.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SelectBankModule.class)
public interface SelectBankComponent {

    void inject(SelectBankActivity activity);

}
