/*
 * Fills a DriverInfoFragment's presenter field from a provider.
 */
package tcc.travel.driver.module.account.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoFragment_MembersInjector
    implements MembersInjector<DriverInfoFragment> {
  private final Provider<DriverInfoPresenter> mPresenterProvider;

  public DriverInfoFragment_MembersInjector(Provider<DriverInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverInfoFragment> create(
      Provider<DriverInfoPresenter> mPresenterProvider) {
    return new DriverInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverInfoFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers but has no null check, so a null instance fails only when
   * the field is written, after the provider has been called.
   */
  public static void injectMPresenter(
      DriverInfoFragment instance, Provider<DriverInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
