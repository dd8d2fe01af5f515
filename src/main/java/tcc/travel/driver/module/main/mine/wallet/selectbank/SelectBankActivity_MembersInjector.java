/*
 * Sets SelectBankActivity's mPresenter field from a presenter provider. The component calls
 * injectMembers once the activity instance exists.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector implements MembersInjector<SelectBankActivity> {
  private final Provider<SelectBankPresenter> mPresenterProvider;

  public SelectBankActivity_MembersInjector(Provider<SelectBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectBankActivity> create(
      Provider<SelectBankPresenter> mPresenterProvider) {
    return new SelectBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectBankActivity instance) {
    // Rejects a null activity with a clear message. The static injectMPresenter below has no such
    // check and writes the field directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting twice stores whatever the provider
    // returns at that time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SelectBankActivity instance, Provider<SelectBankPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
