/*
 * Assembles the bill screen's object graph. The Builder collects a BillModule and an AppComponent,
 * and build refuses to proceed without both. initialize then chains the providers: the user
 * repository and the view feed the BillPresenter factory, which in turn feeds the activity's
 * members injector. inject passes each activity to that injector.
 */
package tcc.travel.driver.module.main.mine.wallet.bill.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.bill.BillActivity;
import tcc.travel.driver.module.main.mine.wallet.bill.BillActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.bill.BillContract;
import tcc.travel.driver.module.main.mine.wallet.bill.BillPresenter;
import tcc.travel.driver.module.main.mine.wallet.bill.BillPresenter_Factory;

public final class DaggerBillComponent implements BillComponent {
  private MembersInjector<BillActivity> billActivityMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BillContract.View> provideBillContractViewProvider;

  private Provider<BillPresenter> billPresenterProvider;

  private DaggerBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Read once when initialize runs, so later changes to the builder do not reach this
          // provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // The repository is fetched from the parent component on every get, and a null result
            // throws instead of being injected.
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideBillContractViewProvider =
        BillModule_ProvideBillContractViewFactory.create(builder.billModule);

    // The presenter has no injected fields, so a no-op members injector is used. Its constructor
    // arguments come from the two providers assigned above, so this assignment has to follow them.
    this.billPresenterProvider =
        BillPresenter_Factory.create(
            MembersInjectors.<BillPresenter>noOp(),
            userRepositoryProvider,
            provideBillContractViewProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(billPresenterProvider);
  }

  @Override
  public void inject(BillActivity activity) {
    billActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillComponent build() {
      // Both dependencies are required, and the checks run in this order, so when both are missing
      // the message names BillModule.
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    public Builder billModule(BillModule billModule) {
      // Null is rejected at once, so the check in build only catches a setter that was never
      // called.
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
