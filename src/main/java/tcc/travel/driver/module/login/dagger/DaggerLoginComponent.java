/*
 * Builds the login screen's object graph. A Builder collects a LoginModule and the parent
 * AppComponent, and build() checks that both are present. initialize() then wires providers for
 * the view, the three repositories and the presenter. Each repository provider forwards every
 * request to the AppComponent, and the presenter provider combines all four. A members injector
 * uses the presenter provider to fill a LoginFragment when inject is called. No provider here is
 * wrapped in a cache, so reuse of objects depends on the factories and the AppComponent.
 */
package tcc.travel.driver.module.login.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.login.LoginContract;
import tcc.travel.driver.module.login.LoginFragment;
import tcc.travel.driver.module.login.LoginFragment_MembersInjector;
import tcc.travel.driver.module.login.LoginPresenter;
import tcc.travel.driver.module.login.LoginPresenter_Factory;

public final class DaggerLoginComponent implements LoginComponent {
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<LoginContract.View> provideLoginContractViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a later create call captures the current value of each earlier field. The view
   * and repository providers come first, then the presenter provider, then the fragment injector.
   * Any other order would hand null providers to those create calls.
   */
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        LoginModule_ProvideLoginContractViewFactory.create(builder.loginModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Reads the AppComponent once, when this factory is built. Every get() then asks it
          // again and throws NullPointerException with the given message if the result is null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dispatchRepositoryProvider =
        new Factory<DispatchRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DispatchRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dispatchRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideLoginContractViewProvider,
            userRepositoryProvider,
            dispatchRepositoryProvider,
            dutyRepositoryProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // Both checks turn a missing setter call into an IllegalStateException that names the
      // missing type, before any provider is created.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected at once, so build() can fail only when a setter was never called.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
