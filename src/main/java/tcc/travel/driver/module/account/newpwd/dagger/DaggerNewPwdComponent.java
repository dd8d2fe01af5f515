/*
 * Wires the new-password activity's dependencies: the repository comes from AppComponent and the
 * view from NewPwdModule, and both feed the presenter factory whose presenters are injected into
 * the activity. A Builder must receive both sources before build. initialize creates each provider
 * before the one that needs it.
 */
package tcc.travel.driver.module.account.newpwd.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.newpwd.NewPwdActivity;
import tcc.travel.driver.module.account.newpwd.NewPwdActivity_MembersInjector;
import tcc.travel.driver.module.account.newpwd.NewPwdContract;
import tcc.travel.driver.module.account.newpwd.NewPwdPresenter;
import tcc.travel.driver.module.account.newpwd.NewPwdPresenter_Factory;

public final class DaggerNewPwdComponent implements NewPwdComponent {
  private Provider<NewPwdContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<NewPwdPresenter> newPwdPresenterProvider;

  private MembersInjector<NewPwdActivity> newPwdActivityMembersInjector;

  private DaggerNewPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Captured once from the builder; each get asks the app component again and throws if it
          // returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider = NewPwdModule_ProvideViewFactory.create(builder.newPwdModule);

    // Unscoped: every injection gets a newly built presenter rather than a cached one.
    this.newPwdPresenterProvider =
        NewPwdPresenter_Factory.create(
            MembersInjectors.<NewPwdPresenter>noOp(),
            userRepositoryProvider,
            provideViewProvider);

    // This must come after the presenter provider, which it takes as an argument; built any
    // earlier, it would receive null.
    this.newPwdActivityMembersInjector =
        NewPwdActivity_MembersInjector.create(newPwdPresenterProvider);
  }

  @Override
  public void inject(NewPwdActivity newPwdActivity) {
    newPwdActivityMembersInjector.injectMembers(newPwdActivity);
  }

  public static final class Builder {
    private NewPwdModule newPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewPwdComponent build() {
      // Both dependencies are checked here, so a missing one fails at build with
      // IllegalStateException instead of later during injection.
      if (newPwdModule == null) {
        throw new IllegalStateException(NewPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewPwdComponent(this);
    }

    public Builder newPwdModule(NewPwdModule newPwdModule) {
      // Passing null fails right here with a NullPointerException rather than at build.
      this.newPwdModule = Preconditions.checkNotNull(newPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
