/*
 * Implements CodeComponent by wiring all providers once in initialize and then filling a
 * CodeActivity's fields on each inject call. The Builder must receive both a CodeModule and an
 * AppComponent before build(). The view comes from CodeModule and the user repository from
 * AppComponent; both feed a CodePresenter factory whose output is handed to the activity's members
 * injector.
 */
package tcc.travel.driver.module.account.code.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.account.code.CodeActivity;
import tcc.travel.driver.module.account.code.CodeActivity_MembersInjector;
import tcc.travel.driver.module.account.code.CodeContract;
import tcc.travel.driver.module.account.code.CodePresenter;
import tcc.travel.driver.module.account.code.CodePresenter_Factory;

public final class DaggerCodeComponent implements CodeComponent {
  private Provider<CodeContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CodePresenter> codePresenterProvider;

  private MembersInjector<CodeActivity> codeActivityMembersInjector;

  private DaggerCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view and repository providers must exist before the presenter factory
   * is made from them, and that factory must exist before the activity injector.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        CodeModule_ProvideViewFactory.create(builder.codeModule);

    // Each get() asks the app graph again and throws NullPointerException if userRepository()
    // returns null.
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

    this.codePresenterProvider =
        CodePresenter_Factory.create(
            MembersInjectors.<CodePresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider);

    this.codeActivityMembersInjector =
        CodeActivity_MembersInjector.create(codePresenterProvider);
  }

  @Override
  public void inject(CodeActivity activity) {
    codeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class when either dependency was never set;
     * the setters already reject null, so a set value is never null.
     */
    public CodeComponent build() {
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCodeComponent(this);
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
