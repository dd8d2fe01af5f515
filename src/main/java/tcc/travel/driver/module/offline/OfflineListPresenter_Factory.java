/*
 * Dagger factory that builds a new OfflineListPresenter on each get from the view and two
 * repository providers, then runs it through the given members injector.
 * DaggerOfflineListComponent passes a no-op injector, so only constructor injection takes effect
 * there.
 */
package tcc.travel.driver.module.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
  private final MembersInjector<OfflineListPresenter> offlineListPresenterMembersInjector;

  private final Provider<OfflineListContract.View> viewProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OfflineListPresenter_Factory(
      MembersInjector<OfflineListPresenter> offlineListPresenterMembersInjector,
      Provider<OfflineListContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.offlineListPresenterMembersInjector = offlineListPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfflineListPresenter get() {
    // Nothing is cached here; any reuse of one presenter must come from the caller holding the
    // instance.
    return MembersInjectors.injectMembers(
        offlineListPresenterMembersInjector,
        new OfflineListPresenter(
            viewProvider.get(), offlineRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point the component uses to wire this factory into its graph.
   */
  public static Factory<OfflineListPresenter> create(
      MembersInjector<OfflineListPresenter> offlineListPresenterMembersInjector,
      Provider<OfflineListContract.View> viewProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OfflineListPresenter_Factory(
        offlineListPresenterMembersInjector,
        viewProvider,
        offlineRepositoryProvider,
        userRepositoryProvider);
  }
}
