/*
 * Dagger component that wires OfflineListFragment to an OfflineListPresenter. Builder.build
 * demands a non-null OfflineListModule and AppComponent. initialize takes the view from the module
 * and reads both repositories from AppComponent on each request. These providers go to
 * OfflineListPresenter_Factory with a no-op members injector, and its provider drives the
 * fragment's members injector used by inject.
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
import tcc.travel.driver.module.offline.OfflineListContract;
import tcc.travel.driver.module.offline.OfflineListFragment;
import tcc.travel.driver.module.offline.OfflineListFragment_MembersInjector;
import tcc.travel.driver.module.offline.OfflineListPresenter;
import tcc.travel.driver.module.offline.OfflineListPresenter_Factory;

public final class DaggerOfflineListComponent implements OfflineListComponent {
  private Provider<OfflineListContract.View> provideViewProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OfflineListPresenter> offlineListPresenterProvider;

  private MembersInjector<OfflineListFragment> offlineListFragmentMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked both dependencies.
   */
  private DaggerOfflineListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OfflineListModule_ProvideViewFactory.create(builder.offlineListModule);

    // Asks appComponent for the repository on every get; a null return throws NullPointerException
    // with the message below.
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

    // Delegates to appComponent.userRepository() on each get, with the same null check.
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

    // Because OfflineListPresenter_Factory builds a new presenter per get, each request through
    // this provider yields a fresh instance.
    this.offlineListPresenterProvider =
        OfflineListPresenter_Factory.create(
            MembersInjectors.<OfflineListPresenter>noOp(),
            provideViewProvider,
            offlineRepositoryProvider,
            userRepositoryProvider);

    // Each inject call obtains a presenter from offlineListPresenterProvider, so every injected
    // fragment gets a new presenter.
    this.offlineListFragmentMembersInjector =
        OfflineListFragment_MembersInjector.create(offlineListPresenterProvider);
  }

  @Override
  public void inject(OfflineListFragment offlineListFragment) {
    offlineListFragmentMembersInjector.injectMembers(offlineListFragment);
  }

  public static final class Builder {
    private OfflineListModule offlineListModule;

    private AppComponent appComponent;

    private Builder() {}

    public OfflineListComponent build() {
      // Missing dependencies fail here at build time rather than on the first inject.
      if (offlineListModule == null) {
        throw new IllegalStateException(
            OfflineListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineListComponent(this);
    }

    public Builder offlineListModule(OfflineListModule offlineListModule) {
      // Rejects null at once with NullPointerException.
      this.offlineListModule = Preconditions.checkNotNull(offlineListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
