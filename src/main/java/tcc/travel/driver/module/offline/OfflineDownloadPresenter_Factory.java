/*
 * Builds OfflineDownloadPresenter objects for the dependency graph. Each get() takes a view, an
 * offline repository and a user repository from their providers, passes them to the constructor,
 * and then runs the members injector on the new object. create is a static shortcut that wraps the
 * constructor with the same four arguments.
 */
package tcc.travel.driver.module.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OfflineDownloadPresenter_Factory implements Factory<OfflineDownloadPresenter> {
  /**
   * Applied to each new presenter after its constructor returns.
   */
  private final MembersInjector<OfflineDownloadPresenter> offlineDownloadPresenterMembersInjector;

  private final Provider<OfflineDownloadContract.View> viewProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OfflineDownloadPresenter_Factory(
      MembersInjector<OfflineDownloadPresenter> offlineDownloadPresenterMembersInjector,
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.offlineDownloadPresenterMembersInjector = offlineDownloadPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfflineDownloadPresenter get() {
    // The constructor runs first and member injection second, so any injected fields are set only
    // after the constructor body has run. Providers are asked again on every call.
    return MembersInjectors.injectMembers(
        offlineDownloadPresenterMembersInjector,
        new OfflineDownloadPresenter(
            viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<OfflineDownloadPresenter> create(
      MembersInjector<OfflineDownloadPresenter> offlineDownloadPresenterMembersInjector,
      Provider<OfflineDownloadContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OfflineDownloadPresenter_Factory(
        offlineDownloadPresenterMembersInjector,
        viewProvider,
        offlineRepositoryProvider,
        userRepositoryProvider);
  }
}
