/*
 * Fills an OfflineListFragment's presenter field from a provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectMPresenter sets the field without
 * that check.
 */
package tcc.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineListFragment_MembersInjector
    implements MembersInjector<OfflineListFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public OfflineListFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineListFragment> create(
      Provider<OfflineListPresenter> mPresenterProvider) {
    return new OfflineListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so whether fragments share a presenter
    // depends on how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      OfflineListFragment instance, Provider<OfflineListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
