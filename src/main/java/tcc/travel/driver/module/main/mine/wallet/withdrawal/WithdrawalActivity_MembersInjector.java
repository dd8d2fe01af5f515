/*
 * Supplies WithdrawalActivity with its presenter: injectMembers takes a WithdrawalPresenter from
 * the provider and stores it in the activity's mPresenter field.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<WithdrawalPresenter> mPresenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(Provider<WithdrawalPresenter> mPresenterProvider) {
    return new WithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // A null activity is rejected with a NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant with no null check: the provider is called first, then a null instance throws a
   * NullPointerException at the assignment.
   */
  public static void injectMPresenter(
      WithdrawalActivity instance, Provider<WithdrawalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
