/*
 * Builds and wires the dependency graph that fills a dispatch fragment's fields. The Builder
 * collects a DispatchModule, which supplies the view, and an AppComponent, which supplies the user
 * and dispatch repositories. initialize chains these providers into a presenter provider, and that
 * provider into the fragment's members injector. After build, inject is the only entry point, and
 * each call pulls values through that chain at the time of the call.
 */
package tcc.travel.driver.module.dispatch.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.dispatch.DispatchContract;
import tcc.travel.driver.module.dispatch.DispatchFragment;
import tcc.travel.driver.module.dispatch.DispatchFragment_MembersInjector;
import tcc.travel.driver.module.dispatch.DispatchPresenter;
import tcc.travel.driver.module.dispatch.DispatchPresenter_Factory;

public final class DaggerDispatchComponent implements DispatchComponent {
  private MembersInjector<DispatchFragment> dispatchFragmentMembersInjector;

  private Provider<DispatchContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<DispatchPresenter> dispatchPresenterProvider;

  private DaggerDispatchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call captures the provider
   * references already assigned. Moving the presenter step above the repository steps would hand
   * it null providers.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider = DispatchModule_ProvideViewFactory.create(builder.dispatchModule);

    // Each get asks the AppComponent afresh instead of caching the result, and throws
    // NullPointerException if the AppComponent returns null.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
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

    // The no-op members injector means nothing is field-injected into the presenter after it is
    // built, so the view and both repositories reach it only through the factory's constructor
    // arguments.
    this.dispatchPresenterProvider =
        DispatchPresenter_Factory.create(
            MembersInjectors.<DispatchPresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider,
            dispatchRepositoryProvider);

    this.dispatchFragmentMembersInjector =
        DispatchFragment_MembersInjector.create(dispatchPresenterProvider);
  }

  @Override
  public void inject(DispatchFragment dispatchFragment) {
    dispatchFragmentMembersInjector.injectMembers(dispatchFragment);
  }

  public static final class Builder {
    private DispatchModule dispatchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. For example, builder().dispatchModule(m).build() without
     * appComponent throws IllegalStateException naming AppComponent's canonical class name.
     */
    public DispatchComponent build() {
      if (dispatchModule == null) {
        throw new IllegalStateException(DispatchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDispatchComponent(this);
    }

    /**
     * Passing null fails at once with NullPointerException, instead of later at build.
     */
    public Builder dispatchModule(DispatchModule dispatchModule) {
      this.dispatchModule = Preconditions.checkNotNull(dispatchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
