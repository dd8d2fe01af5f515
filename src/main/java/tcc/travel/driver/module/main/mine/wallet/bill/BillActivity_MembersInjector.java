package tcc.travel.driver.module.main.mine.wallet.bill;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a BillPresenter from the held provider into BillActivity's mPresenter field; each call
 * takes a fresh value from the provider.
 */
public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public BillActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillActivity> create(Provider<BillPresenter> mPresenterProvider) {
    return new BillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    // injectMembers rejects a null target with a NullPointerException, while the static
    // injectMPresenter below does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      BillActivity instance, Provider<BillPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
