/*
 * Builds the object graph for the identity screen. A UserRepository from the application component
 * and a view from IdentifyModule feed a presenter factory, and that factory feeds the activity's
 * member injector. The builder must receive both dependencies before build. initialize wires the
 * providers once, and inject hands the activity a presenter from that chain.
 */
package tcc.travel.driver.module.account.identity.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.identity.IdentifyContract;
import tcc.travel.driver.module.account.identity.IdentifyPresenter;
import tcc.travel.driver.module.account.identity.IdentifyPresenter_Factory;
import tcc.travel.driver.module.account.identity.IdentityActivity;
import tcc.travel.driver.module.account.identity.IdentityActivity_MembersInjector;

public final class DaggerIdentifyComponent implements IdentifyComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IdentifyContract.View> provideViewProvider;

  private Provider<IdentifyPresenter> identifyPresenterProvider;

  private MembersInjector<IdentityActivity> identityActivityMembersInjector;

  private DaggerIdentifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The repository provider keeps the AppComponent captured at build time and asks it on every
    // get. A null answer fails here with NullPointerException rather than reaching the presenter.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider = IdentifyModule_ProvideViewFactory.create(builder.identifyModule);

    // The no-op members injector leaves the presenter's fields untouched after construction, so
    // only its constructor arguments come from the two providers.
    this.identifyPresenterProvider =
        IdentifyPresenter_Factory.create(
            MembersInjectors.<IdentifyPresenter>noOp(), userRepositoryProvider, provideViewProvider);

    this.identityActivityMembersInjector =
        IdentityActivity_MembersInjector.create(identifyPresenterProvider);
  }

  @Override
  public void inject(IdentityActivity identityActivity) {
    // Delegates to the member injector built in initialize, so the activity's presenter comes from
    // identifyPresenterProvider.
    identityActivityMembersInjector.injectMembers(identityActivity);
  }

  public static final class Builder {
    private IdentifyModule identifyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first, and a missing module or component is reported by its
     * canonical class name in an IllegalStateException.
     */
    public IdentifyComponent build() {
      if (identifyModule == null) {
        throw new IllegalStateException(IdentifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentifyComponent(this);
    }

    public Builder identifyModule(IdentifyModule identifyModule) {
      // Null is rejected at the setter, so build's null checks catch only a setter that was never
      // called.
      this.identifyModule = Preconditions.checkNotNull(identifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
