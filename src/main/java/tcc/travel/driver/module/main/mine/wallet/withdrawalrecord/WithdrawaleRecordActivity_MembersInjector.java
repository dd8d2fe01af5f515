/*
 * Fills the mPresenter field of a WithdrawaleRecordActivity from a provider, so each injection
 * takes whatever presenter the provider returns at that moment.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawaleRecordActivity_MembersInjector implements MembersInjector<WithdrawaleRecordActivity> {
  private final Provider<WithdrawaleRecordPresenter> mPresenterProvider;

  public WithdrawaleRecordActivity_MembersInjector(Provider<WithdrawaleRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawaleRecordActivity> create(Provider<WithdrawaleRecordPresenter> mPresenterProvider) {
    return new WithdrawaleRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawaleRecordActivity instance) {
    // A null activity fails at once with NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static variant that sets the field directly, with no null check on the instance.
   */
  public static void injectMPresenter(WithdrawaleRecordActivity instance, Provider<WithdrawaleRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
