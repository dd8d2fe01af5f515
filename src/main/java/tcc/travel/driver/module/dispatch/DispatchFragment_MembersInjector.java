/*
 * Fills a DispatchFragment's mPresenter field from a presenter provider. The provider is given
 * once at creation and read on each injection, so a fresh get() result lands in the field every
 * time.
 */
package tcc.travel.driver.module.dispatch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchFragment_MembersInjector implements MembersInjector<DispatchFragment> {
  private final Provider<DispatchPresenter> mPresenterProvider;

  public DispatchFragment_MembersInjector(Provider<DispatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DispatchFragment> create(
      Provider<DispatchPresenter> mPresenterProvider) {
    return new DispatchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DispatchFragment instance) {
    // A null fragment fails with a clear message here instead of a bare NullPointerException on
    // the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, and a null fragment fails on the assignment.
   */
  public static void injectMPresenter(
      DispatchFragment instance, Provider<DispatchPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
