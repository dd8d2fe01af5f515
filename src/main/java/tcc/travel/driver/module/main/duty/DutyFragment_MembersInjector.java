/*
 * Dagger members injector that fills DutyFragment's mPresenter field from the DutyPresenter
 * Provider given at construction, either through injectMembers or the static injectMPresenter.
 */
package tcc.travel.driver.module.main.duty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyFragment_MembersInjector implements MembersInjector<DutyFragment> {
  private final Provider<DutyPresenter> mPresenterProvider;

  public DutyFragment_MembersInjector(Provider<DutyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DutyFragment> create(
      Provider<DutyPresenter> mPresenterProvider) {
    return new DutyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DutyFragment instance) {
    // Rejects a null fragment before any provider call, so the provider is never consulted for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectMPresenter(
      DutyFragment instance, Provider<DutyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
