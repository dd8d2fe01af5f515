/*
 * Assembles the dependencies for the withdrawal-details activity. The nested Builder collects a
 * WithdrawDetailsModule and an AppComponent, and the private constructor turns them into a chain
 * of providers. The user repository comes from the AppComponent and the view comes from the
 * module; both feed the presenter factory. The activity's members injector draws a presenter from
 * that factory whenever inject is called.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter;
import tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter_Factory;

public final class DaggerWithdrawDetailsComponent implements WithdrawDetailsComponent {
  private Provider<WithdrawDetailsContract.View> provideWithdrawDetailsContractViewProvider;

  private MembersInjector<WithdrawDetailsActivity> withdrawDetailsActivityMembersInjector;

  private Provider<WithdrawDetailsPresenter> withdrawDetailsPresenterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private DaggerWithdrawDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The repository is fetched from the AppComponent on each get(), not once here. A null return
    // fails the check with a NullPointerException carrying the message below.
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

    this.provideWithdrawDetailsContractViewProvider =
        WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory.create(
            builder.withdrawDetailsModule);

    // The presenter factory receives the current field values, so both providers must already be
    // assigned above it; reordering these steps would pass null providers in.
    this.withdrawDetailsPresenterProvider =
        WithdrawDetailsPresenter_Factory.create(
            MembersInjectors.<WithdrawDetailsPresenter>noOp(),
            userRepositoryProvider,
            provideWithdrawDetailsContractViewProvider);

    // This is assigned last because it depends on the presenter provider built just above.
    this.withdrawDetailsActivityMembersInjector =
        WithdrawDetailsActivity_MembersInjector.create(withdrawDetailsPresenterProvider);
  }

  @Override
  public void inject(WithdrawDetailsActivity withdrawDetailsActivity) {
    withdrawDetailsActivityMembersInjector.injectMembers(withdrawDetailsActivity);
  }

  public static final class Builder {
    private WithdrawDetailsModule withdrawDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the error names the module.
     */
    public WithdrawDetailsComponent build() {
      if (withdrawDetailsModule == null) {
        throw new IllegalStateException(
            WithdrawDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawDetailsComponent(this);
    }

    public Builder withdrawDetailsModule(WithdrawDetailsModule withdrawDetailsModule) {
      // Both setters reject null at once, so the checks in build only catch inputs that were never
      // set.
      this.withdrawDetailsModule = Preconditions.checkNotNull(withdrawDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
