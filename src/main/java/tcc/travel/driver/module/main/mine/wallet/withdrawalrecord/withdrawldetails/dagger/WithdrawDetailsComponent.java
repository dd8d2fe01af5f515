/*
 * Declares the injection entry point for the withdrawal-details activity. Shared dependencies come
 * from AppComponent and the view comes from WithdrawDetailsModule, under the FragmentScrop
 * annotation.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.annotation.FragmentScrop;

import dagger.Component;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawDetailsModule.class)
public interface WithdrawDetailsComponent {

  /**
   * Fills the activity's injectable fields; call it before the activity uses its presenter.
   */
  void inject(WithdrawDetailsActivity activity);
}
