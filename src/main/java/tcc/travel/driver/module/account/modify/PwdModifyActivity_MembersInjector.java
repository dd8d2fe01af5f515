/*
 * Sets PwdModifyActivity's presenter field from the supplied provider, asking it for a value on
 * every injection. The component builds this through create and calls injectMembers from its
 * inject method. injectMPresenter makes the same assignment without the null check.
 */
package tcc.travel.driver.module.account.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdModifyActivity_MembersInjector implements MembersInjector<PwdModifyActivity> {
  private final Provider<PwdModifyPresenter> mPresenterProvider;

  public PwdModifyActivity_MembersInjector(Provider<PwdModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdModifyActivity> create(
      Provider<PwdModifyPresenter> mPresenterProvider) {
    return new PwdModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdModifyActivity instance) {
    // A null activity is rejected here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PwdModifyActivity instance,
      Provider<PwdModifyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
