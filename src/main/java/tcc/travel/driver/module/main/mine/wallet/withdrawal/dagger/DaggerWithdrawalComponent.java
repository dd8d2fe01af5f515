/*
 * Builds the Dagger object graph for the withdrawal screen. UserRepository comes from the app-wide
 * AppComponent and the View from WithdrawalModule; both go into the WithdrawalPresenter factory,
 * and inject writes the resulting presenter into WithdrawalActivity. Builder.build requires both
 * the module and AppComponent, and initialize wires every provider once, each after the providers
 * it needs.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter;
import tcc.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter_Factory;

public final class DaggerWithdrawalComponent implements WithdrawalComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<WithdrawalContract.View> provideWithdrawalContractViewProvider;

  private Provider<WithdrawalPresenter> withdrawalPresenterProvider;

  private MembersInjector<WithdrawalActivity> withdrawalActivityMembersInjector;

  private DaggerWithdrawalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Delegates every get to the AppComponent captured at initialize time, so the repository is
    // whatever that component returns at that moment. A null return throws a NullPointerException
    // with this message.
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

    // The View provider is built from the module held by the builder; build has already checked
    // that the module is not null.
    this.provideWithdrawalContractViewProvider =
        WithdrawalModule_ProvideWithdrawalContractViewFactory.create(builder.withdrawalModule);

    // Arguments go repository first, View second. The noOp injector leaves the presenter without
    // any field injection after construction.
    this.withdrawalPresenterProvider =
        WithdrawalPresenter_Factory.create(
            MembersInjectors.<WithdrawalPresenter>noOp(),
            userRepositoryProvider,
            provideWithdrawalContractViewProvider);

    // Created after the presenter provider, which it needs.
    this.withdrawalActivityMembersInjector =
        WithdrawalActivity_MembersInjector.create(withdrawalPresenterProvider);
  }

  @Override
  public void inject(WithdrawalActivity activity) {
    // Hands the activity to the members injector, so a null activity ends in a
    // NullPointerException and a valid one gets its mPresenter set.
    withdrawalActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WithdrawalModule withdrawalModule;

    private AppComponent appComponent;

    private Builder() {}

    public WithdrawalComponent build() {
      // Checked at build time, so forgetting withdrawalModule or appComponent fails here with an
      // IllegalStateException and not inside initialize.
      if (withdrawalModule == null) {
        throw new IllegalStateException(WithdrawalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalComponent(this);
    }

    public Builder withdrawalModule(WithdrawalModule withdrawalModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null module.
      this.withdrawalModule = Preconditions.checkNotNull(withdrawalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
