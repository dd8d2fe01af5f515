/*
 * Builds a new SettingPresenter on each get from a view provider and a user repository provider,
 * then applies the given members injector to it.
 */
package tcc.travel.driver.module.main.mine.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Runs after construction, so field injection sees a fully built presenter.
   */
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;
  private final Provider<SettingContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingPresenter get() {
    // Both providers are asked on every call, view first and then repository, following argument
    // order; the injected instance is returned.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry that callers use instead of the constructor; it keeps the three arguments as
   * given.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
