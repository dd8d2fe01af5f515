/*
 * Fills the presenter field of a navigation fragment from a provider. The create method builds an
 * injector tied to one provider, while injectMPresenter sets the same field from a provider the
 * caller passes in.
 */
package tcc.travel.driver.module.amap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ANavigateFragment_MembersInjector implements MembersInjector<ANavigateFragment> {
  private final Provider<ANavigatePresenter> mPresenterProvider;

  public ANavigateFragment_MembersInjector(Provider<ANavigatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ANavigateFragment> create(
      Provider<ANavigatePresenter> mPresenterProvider) {
    return new ANavigateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ANavigateFragment instance) {
    // A null fragment fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ANavigateFragment instance, Provider<ANavigatePresenter> mPresenterProvider) {
    // This static path has no null check of its own.
    instance.mPresenter = mPresenterProvider.get();
  }
}
