/*
 * Wires a DutyFragment to its DutyPresenter by building a chain of providers once, when the
 * component is built. The Builder demands a DutyModule and an AppComponent. initialize turns the
 * module's view into one provider and the four repositories exposed by AppComponent into four
 * more. It feeds all five into the presenter factory, whose provider the fragment's members
 * injector then uses. inject simply hands a fragment to that injector, so every dependency a
 * fragment receives flows through these fields.
 */
package tcc.travel.driver.module.main.duty.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.duty.DutyContract;
import tcc.travel.driver.module.main.duty.DutyFragment;
import tcc.travel.driver.module.main.duty.DutyFragment_MembersInjector;
import tcc.travel.driver.module.main.duty.DutyPresenter;
import tcc.travel.driver.module.main.duty.DutyPresenter_Factory;

public final class DaggerDutyComponent implements DutyComponent {
  private MembersInjector<DutyFragment> dutyFragmentMembersInjector;

  private Provider<DutyPresenter> dutyPresenterProvider;

  private Provider<DutyContract.View> provideDutyContractViewProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both the module and the
   * AppComponent are set.
   */
  private DaggerDutyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters: each provider must be assigned before it is passed to
   * DutyPresenter_Factory.create or DutyFragment_MembersInjector.create. If it were not, those
   * calls would capture a null field instead of a provider.
   */
  private void initialize(final Builder builder) {

    this.provideDutyContractViewProvider =
        DutyModule_ProvideDutyContractViewFactory.create(builder.dutyModule);

    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          // The AppComponent is copied from the builder once, when this factory is created, so
          // get() never reads the builder afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            // Every get() asks the AppComponent again, so any reuse of the repository instance
            // depends on AppComponent. A null result throws a NullPointerException with this
            // message instead of injecting null.
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dispatchRepositoryProvider =
        new Factory<DispatchRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DispatchRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dispatchRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means nothing beyond the constructor dependencies listed here is
    // filled in on the presenter.
    this.dutyPresenterProvider =
        DutyPresenter_Factory.create(
            MembersInjectors.<DutyPresenter>noOp(),
            provideDutyContractViewProvider,
            dutyRepositoryProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            dispatchRepositoryProvider);

    // The fragment's presenter is drawn from dutyPresenterProvider each time a fragment is
    // injected.
    this.dutyFragmentMembersInjector = DutyFragment_MembersInjector.create(dutyPresenterProvider);
  }

  @Override
  public void inject(DutyFragment fragment) {
    // Usable only on a component obtained from Builder.build, since the injector is assigned
    // during construction.
    dutyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters must be called before build. A null argument fails at the setter with a
   * NullPointerException, and an unset dependency fails at build with an IllegalStateException
   * naming the missing type.
   */
  public static final class Builder {
    private DutyModule dutyModule;

    private AppComponent appComponent;

    private Builder() {}

    public DutyComponent build() {
      if (dutyModule == null) {
        throw new IllegalStateException(DutyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDutyComponent(this);
    }

    public Builder dutyModule(DutyModule dutyModule) {
      // Rejecting null here makes a bad module fail at setup rather than later inside a provider's
      // get(). Calling the setter twice keeps the last module.
      this.dutyModule = Preconditions.checkNotNull(dutyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
