/*
 * Injects a DriverInfoFragment from a graph built once per component. The builder collects both
 * dependencies, and build checks them and constructs the component. initialize then chains three
 * providers into the fragment's member injector, which inject uses.
 */
package tcc.travel.driver.module.account.info.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.info.DriverInfoFragment;
import tcc.travel.driver.module.account.info.DriverInfoFragment_MembersInjector;
import tcc.travel.driver.module.account.info.DriverInfoContract;
import tcc.travel.driver.module.account.info.DriverInfoPresenter;
import tcc.travel.driver.module.account.info.DriverInfoPresenter_Factory;

/**
 * Wires the repository from AppComponent and the view from DriverInfoMoudle into the presenter, then
 * injects that presenter into the fragment.
 */
@SuppressWarnings("unchecked")
public final class DaggerDriverInfoComponent implements DriverInfoComponent {
  private MembersInjector<DriverInfoFragment> fragmentMembersInjector;

  private DaggerDriverInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository provider reads the AppComponent captured at build time on every get. A null
    // repository fails here with NullPointerException instead of reaching the presenter.
    Provider<UserRepository> userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(appComponent.userRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The view provider likewise rejects a null view returned by the module.
    Provider<DriverInfoContract.View> viewProvider = DriverInfoMoudle_ProvideDriverInfoContractViewFactory.create(builder.driverInfoMoudle);
    // The no-op members injector leaves the presenter as its constructor built it.
    Provider<DriverInfoPresenter> presenterProvider = DriverInfoPresenter_Factory.create(
        MembersInjectors.<DriverInfoPresenter>noOp(), viewProvider, userRepositoryProvider);
    // Only the member injector is kept as a field, and the providers stay reachable through the
    // references that it and the presenter factory hold.
    this.fragmentMembersInjector = DriverInfoFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DriverInfoFragment fragment) {
    // Each call sets the fragment's mPresenter from presenterProvider, whose get builds a new
    // DriverInfoPresenter every time.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DriverInfoMoudle driverInfoMoudle;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run before build, and a missing one is reported by its canonical class
     * name.
     */
    public DriverInfoComponent build() {
      if (driverInfoMoudle == null) {
        throw new IllegalStateException(DriverInfoMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverInfoComponent(this);
    }

    public Builder driverInfoMoudle(DriverInfoMoudle driverInfoMoudle) {
      // Null is rejected here, so build's checks catch only a setter that was never called.
      this.driverInfoMoudle = Preconditions.checkNotNull(driverInfoMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
