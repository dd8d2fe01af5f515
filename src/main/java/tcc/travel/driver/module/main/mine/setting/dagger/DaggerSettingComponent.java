/*
 * Builds the Dagger object graph for the settings screen. The View comes from SettingModule and
 * UserRepository from the app-wide AppComponent; both feed the SettingPresenter factory, and
 * inject writes the resulting presenter into SettingActivity. Builder.build runs only when both
 * the module and AppComponent were set, and initialize wires all providers once, in dependency
 * order.
 */
package tcc.travel.driver.module.main.mine.setting.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.setting.SettingActivity;
import tcc.travel.driver.module.main.mine.setting.SettingActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.setting.SettingContract;
import tcc.travel.driver.module.main.mine.setting.SettingPresenter;
import tcc.travel.driver.module.main.mine.setting.SettingPresenter_Factory;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingContract.View> provideSettingContractViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order is required: the View and repository providers must exist before the presenter
    // factory that takes them, and that factory before the members injector that uses it.
    this.provideSettingContractViewProvider =
        SettingModule_ProvideSettingContractViewFactory.create(builder.settingModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent is captured when initialize runs. get asks it for the repository on
          // every call and throws a NullPointerException with this message if it returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The View provider comes before the repository provider, matching the SettingPresenter(view,
    // userRepository) constructor. The noOp injector means no fields are injected into the
    // presenter after construction.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(),
            provideSettingContractViewProvider,
            userRepositoryProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // Both checks run at build time, so a missing module or AppComponent fails here with an
      // IllegalStateException naming the type, and not later during inject.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Preconditions.checkNotNull rejects a null argument at once with a NullPointerException.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
