/*
 * Wires the password-change screen's dependencies. The builder takes the module that holds the
 * view and the app-level component that holds the user repository, and build refuses to continue
 * unless both were given. initialize creates the providers in dependency order: repository and
 * view first, then the presenter factory, then the activity injector that uses it. After that,
 * inject only has to run that injector.
 */
package tcc.travel.driver.module.account.modify.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.modify.PwdModifyActivity;
import tcc.travel.driver.module.account.modify.PwdModifyActivity_MembersInjector;
import tcc.travel.driver.module.account.modify.PwdModifyContract;
import tcc.travel.driver.module.account.modify.PwdModifyPresenter;
import tcc.travel.driver.module.account.modify.PwdModifyPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerPwdModifyComponent implements PwdModifyComponent {
  private MembersInjector<PwdModifyActivity> pwdModifyActivityMembersInjector;
  private Provider<PwdModifyPresenter> pwdModifyPresenterProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<PwdModifyContract.View> providePwdModifyContractViewProvider;

  private DaggerPwdModifyComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The repository is fetched from the app component on each request. A null return becomes a
    // NullPointerException instead of being injected.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {    
        UserRepository provided = appComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePwdModifyContractViewProvider = PwdModifyModule_ProvidePwdModifyContractViewFactory.create(builder.pwdModifyModule);
    // With the no-op members injector, the presenter gets nothing beyond its constructor
    // arguments.
    this.pwdModifyPresenterProvider = PwdModifyPresenter_Factory.create(
        MembersInjectors.<PwdModifyPresenter>noOp(), userRepositoryProvider, providePwdModifyContractViewProvider);
    // This line must come after the presenter provider is assigned, because create captures the
    // current value of pwdModifyPresenterProvider.
    this.pwdModifyActivityMembersInjector = PwdModifyActivity_MembersInjector.create(pwdModifyPresenterProvider);
  }

  @Override
  public void inject(PwdModifyActivity activity) {
    pwdModifyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PwdModifyModule pwdModifyModule;
    private AppComponent appComponent;
  
    private Builder() {}
  
    public PwdModifyComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than later during
      // inject.
      if (pwdModifyModule == null) {
        throw new IllegalStateException(PwdModifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPwdModifyComponent(this);
    }
  
    public Builder pwdModifyModule(PwdModifyModule pwdModifyModule) {
      // Each setter rejects null at once through Preconditions.checkNotNull.
      this.pwdModifyModule = Preconditions.checkNotNull(pwdModifyModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
