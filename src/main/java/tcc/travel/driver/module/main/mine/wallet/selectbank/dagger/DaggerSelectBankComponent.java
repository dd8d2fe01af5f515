/*
 * Wires the dependencies needed to inject a SelectBankActivity. The builder takes a
 * SelectBankModule, which supplies the view, and an AppComponent, which supplies the user
 * repository. initialize chains these into a presenter provider, and then into a members injector
 * that sets the activity's presenter. build refuses to create the component unless both
 * dependencies were given, so every inject call runs against a complete chain.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter;
import tcc.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter_Factory;

public final class DaggerSelectBankComponent implements SelectBankComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SelectBankContract.View> provideViewProvider;

  private Provider<SelectBankPresenter> selectBankPresenterProvider;

  private MembersInjector<SelectBankActivity> selectBankActivityMembersInjector;

  /**
   * All providers are created once here, so repeated inject calls reuse the same provider chain
   * and only the objects they hand out are new.
   */
  private DaggerSelectBankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent for the repository again. A null result fails here with the
    // message below instead of reaching the presenter as null.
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

    this.provideViewProvider =
        SelectBankModule_ProvideViewFactory.create(builder.selectBankModule);

    // The presenter gets its constructor arguments from the repository and view providers. The
    // no-op members injector means no fields of the presenter are set after construction.
    this.selectBankPresenterProvider =
        SelectBankPresenter_Factory.create(
            MembersInjectors.<SelectBankPresenter>noOp(),
            userRepositoryProvider,
            provideViewProvider);

    // The activity injector depends on the presenter provider, so it must be created last, after
    // the presenter provider exists.
    this.selectBankActivityMembersInjector =
        SelectBankActivity_MembersInjector.create(selectBankPresenterProvider);
  }

  @Override
  public void inject(SelectBankActivity activity) {
    selectBankActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectBankModule selectBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelectBankComponent build() {
      // Missing dependencies are caught at build time rather than at the first inject. The message
      // names the class that was never set.
      if (selectBankModule == null) {
        throw new IllegalStateException(SelectBankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectBankComponent(this);
    }

    public Builder selectBankModule(SelectBankModule selectBankModule) {
      // A null argument is rejected at once by checkNotNull, so build only has to check for a
      // setter that was never called.
      this.selectBankModule = Preconditions.checkNotNull(selectBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
