/*
 * Declares a Dagger component, scoped by FragmentScrop, that draws on AppComponent and BillModule
 * to fill the injected fields of a BillActivity.
 */
package tcc.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.bill.BillActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = BillModule.class)
public interface BillComponent {
    void inject(BillActivity activity);
}
