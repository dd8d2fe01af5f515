/*
 * Sets OfflineDownloadFragment.mPresenter from a Provider. Each call takes a fresh get() from that
 * provider, so the provider's scoping decides whether fragments share a presenter.
 */
package tcc.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDownloadFragment_MembersInjector implements MembersInjector<OfflineDownloadFragment> {
  private final Provider<OfflineDownloadPresenter> mPresenterProvider;

  public OfflineDownloadFragment_MembersInjector(Provider<OfflineDownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineDownloadFragment> create(Provider<OfflineDownloadPresenter> mPresenterProvider) {
      return new OfflineDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineDownloadFragment instance) {
    // A null fragment fails with a named NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment. Unlike injectMembers, it does not check for null and
   * throws a plain NullPointerException on a null instance.
   */
  public static void injectMPresenter(OfflineDownloadFragment instance, Provider<OfflineDownloadPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
