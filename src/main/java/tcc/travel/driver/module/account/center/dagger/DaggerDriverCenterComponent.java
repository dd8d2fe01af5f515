/*
 * Builds the provider chain once in initialize from a Builder that must hold both the module and
 * the app component; inject then runs that chain for each fragment passed in. Nothing is cached
 * between calls, so every inject creates a new presenter and asks AppComponent for the repository
 * again.
 */
package tcc.travel.driver.module.account.center.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.center.DriverCenterFragment;
import tcc.travel.driver.module.account.center.DriverCenterFragment_MembersInjector;
import tcc.travel.driver.module.account.center.DriverCenterContract;
import tcc.travel.driver.module.account.center.DriverCenterPresenter;
import tcc.travel.driver.module.account.center.DriverCenterPresenter_Factory;

/**
 * Wires the repository from AppComponent and the view from DriverCenterModule into the presenter, then
 * injects that presenter into the fragment.
 */
@SuppressWarnings("unchecked")
public final class DaggerDriverCenterComponent implements DriverCenterComponent {
  /**
   * The only state the component keeps after construction; set once by initialize.
   */
  private MembersInjector<DriverCenterFragment> fragmentMembersInjector;

  private DaggerDriverCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captures the AppComponent when the provider is built but calls userRepository() on every
    // get, turning a null result into a NullPointerException with the message below.
    Provider<UserRepository> userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<DriverCenterContract.View> viewProvider = DriverCenterModule_ProvideDriverCenterContractViewFactory.create(builder.driverCenterModule);
    // The no-op members injector means the presenter needs nothing beyond its two constructor
    // arguments.
    Provider<DriverCenterPresenter> presenterProvider = DriverCenterPresenter_Factory.create(
        MembersInjectors.<DriverCenterPresenter>noOp(), viewProvider, userRepositoryProvider);
    this.fragmentMembersInjector = DriverCenterFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DriverCenterFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverCenterModule driverCenterModule;
    private AppComponent appComponent;

    private Builder() {}

    public DriverCenterComponent build() {
      // Both checks run at build time, so a missing module or app component fails here rather than
      // on the first inject.
      if (driverCenterModule == null) {
        throw new IllegalStateException(DriverCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverCenterComponent(this);
    }

    public Builder driverCenterModule(DriverCenterModule driverCenterModule) {
      // Passing null throws at once, so build only meets a null field when this setter was never
      // called.
      this.driverCenterModule = Preconditions.checkNotNull(driverCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
