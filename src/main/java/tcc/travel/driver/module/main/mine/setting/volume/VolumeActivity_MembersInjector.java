/*
 * Fills the mPresenter field of a VolumeActivity from a VolumePresenter provider. This happens
 * either through injectMembers with the held provider or through the static helper.
 */
package tcc.travel.driver.module.main.mine.setting.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
  private final Provider<VolumePresenter> mPresenterProvider;

  public VolumeActivity_MembersInjector(Provider<VolumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VolumeActivity> create(Provider<VolumePresenter> mPresenterProvider) {
    return new VolumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VolumeActivity instance) {
    // A null activity is rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * With no null check here, a null instance fails on the field write; each call asks the provider
   * for a presenter again.
   */
  public static void injectMPresenter(VolumeActivity instance,
      Provider<VolumePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
