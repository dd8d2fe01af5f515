/*
 * Puts a presenter from the provider into DriverCenterFragment.mPresenter; injectMembers rejects a
 * null fragment, the static injectMPresenter does not.
 */
package tcc.travel.driver.module.account.center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverCenterFragment_MembersInjector implements
    MembersInjector<DriverCenterFragment> {
  private final Provider<DriverCenterPresenter> mPresenterProvider;

  public DriverCenterFragment_MembersInjector(
      Provider<DriverCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverCenterFragment> create(
      Provider<DriverCenterPresenter> mPresenterProvider) {
    return new DriverCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the DriverCenterPresenter_Factory wired in
    // DaggerDriverCenterComponent that yields a new presenter every time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DriverCenterFragment instance,
      Provider<DriverCenterPresenter> mPresenterProvider) {
    // Without the null check, a null instance fails here with a plain NullPointerException on the
    // assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
