/*
 * Builds the dependency graph for RulesActivity. A Builder collects a RulesActivityModule and an
 * AppComponent, build() checks that both are set, and the constructor wires the providers in
 * dependency order. The user repository comes from the AppComponent and the view comes from the
 * module. Both feed the presenter factory, which feeds the members injector that inject() uses to
 * fill the activity's fields.
 */
package tcc.travel.driver.module.main.mine.wallet.rules.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesContract;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesPresenter;
import tcc.travel.driver.module.main.mine.wallet.rules.RulesPresenter_Factory;

public final class DaggerRulesActivityComponent implements RulesActivityComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RulesContract.View> provideRulesActivityContractViewProvider;

  private Provider<RulesPresenter> rulesPresenterProvider;

  private MembersInjector<RulesActivity> rulesActivityMembersInjector;

  private DaggerRulesActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from the ones assigned above it. The repository and
   * view providers must exist before the presenter factory is created, and the presenter factory
   * must exist before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captures the builder's AppComponent once, so each get() delegates to it. A null
          // repository fails with the message below instead of reaching the presenter.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideRulesActivityContractViewProvider =
        RulesActivityModule_ProvideRulesActivityContractViewFactory.create(
            builder.rulesActivityModule);

    this.rulesPresenterProvider =
        RulesPresenter_Factory.create(
            MembersInjectors.<RulesPresenter>noOp(),
            userRepositoryProvider,
            provideRulesActivityContractViewProvider);

    this.rulesActivityMembersInjector = RulesActivity_MembersInjector.create(rulesPresenterProvider);
  }

  @Override
  public void inject(RulesActivity rulesActivity) {
    // All field wiring for the activity goes through the injector built in initialize(), so this
    // only works after the constructor has run.
    rulesActivityMembersInjector.injectMembers(rulesActivity);
  }

  public static final class Builder {
    private RulesActivityModule rulesActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public RulesActivityComponent build() {
      // Both dependencies are required, and build() throws IllegalStateException naming the
      // missing type. For example, builder().appComponent(c).build() fails on the module check.
      if (rulesActivityModule == null) {
        throw new IllegalStateException(RulesActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRulesActivityComponent(this);
    }

    public Builder rulesActivityModule(RulesActivityModule rulesActivityModule) {
      // A null argument is rejected at once by the setter, not later at build().
      this.rulesActivityModule = Preconditions.checkNotNull(rulesActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
