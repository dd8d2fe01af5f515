/*
 * Dagger component that wires OfflineDownloadFragment to its presenter. Builder.build requires
 * both an OfflineDownloadModule and an AppComponent. initialize then chains providers: the view
 * comes from the module, and both repositories are read from AppComponent on each request. Those
 * feed OfflineDownloadPresenter_Factory, whose provider backs the fragment's members injector.
 * inject hands a fragment to that injector, which fills its fields.
 */
package tcc.travel.driver.module.offline.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.offline.OfflineDownloadContract;
import tcc.travel.driver.module.offline.OfflineDownloadFragment;
import tcc.travel.driver.module.offline.OfflineDownloadFragment_MembersInjector;
import tcc.travel.driver.module.offline.OfflineDownloadPresenter;
import tcc.travel.driver.module.offline.OfflineDownloadPresenter_Factory;

public final class DaggerOfflineDownloadComponent implements OfflineDownloadComponent {
  private Provider<OfflineDownloadContract.View> provideViewProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OfflineDownloadPresenter> offlineDownloadPresenterProvider;

  private MembersInjector<OfflineDownloadFragment> offlineDownloadFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build after both dependencies are checked.
   */
  private DaggerOfflineDownloadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: the presenter factory needs the view and repository
   * providers to exist first.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OfflineDownloadModule_ProvideViewFactory.create(builder.offlineDownloadModule);

    // Calls appComponent.offlineRepository() on every get and fails fast with NullPointerException
    // if it returns null; this component does not cache the repository.
    this.offlineRepositoryProvider =
        new Factory<OfflineRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OfflineRepository get() {
            return Preconditions.checkNotNull(
                appComponent.offlineRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the repository provider above, delegating to appComponent.userRepository()
    // on every get.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means no field injection runs on the presenter after it is
    // constructed.
    this.offlineDownloadPresenterProvider =
        OfflineDownloadPresenter_Factory.create(
            MembersInjectors.<OfflineDownloadPresenter>noOp(),
            provideViewProvider,
            offlineRepositoryProvider,
            userRepositoryProvider);

    // The fragment injector holds the presenter provider, so each inject call asks that provider
    // for a presenter.
    this.offlineDownloadFragmentMembersInjector =
        OfflineDownloadFragment_MembersInjector.create(offlineDownloadPresenterProvider);
  }

  @Override
  public void inject(OfflineDownloadFragment offlineDownloadFragment) {
    offlineDownloadFragmentMembersInjector.injectMembers(offlineDownloadFragment);
  }

  public static final class Builder {
    private OfflineDownloadModule offlineDownloadModule;

    private AppComponent appComponent;

    private Builder() {}

    public OfflineDownloadComponent build() {
      // Both checks run at build time, so a missing module or AppComponent surfaces here rather
      // than on first injection.
      if (offlineDownloadModule == null) {
        throw new IllegalStateException(
            OfflineDownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineDownloadComponent(this);
    }

    public Builder offlineDownloadModule(OfflineDownloadModule offlineDownloadModule) {
      // A null argument throws NullPointerException immediately instead of being caught later by
      // build.
      this.offlineDownloadModule = Preconditions.checkNotNull(offlineDownloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
