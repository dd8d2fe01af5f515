/*
 * Builds the object graph for the ongoing-order fragment. The module supplies the fragment's view
 * and the parent AppComponent supplies four repositories. These providers feed the presenter
 * factory, whose provider is handed to the fragment's members injector that inject() runs. All
 * providers are built once in initialize from a Builder, and that Builder must have both the
 * module and the AppComponent set before build. No provider is wrapped in a caching provider here,
 * so each repository get() calls through to the AppComponent again.
 */
package tcc.travel.driver.module.order.ongoing.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.ongoing.OrderOngoingContract;
import tcc.travel.driver.module.order.ongoing.OrderOngoingFragment;
import tcc.travel.driver.module.order.ongoing.OrderOngoingFragment_MembersInjector;
import tcc.travel.driver.module.order.ongoing.OrderOngoingPresenter;
import tcc.travel.driver.module.order.ongoing.OrderOngoingPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerOrderOngoingComponent implements OrderOngoingComponent {
  /**
   * The four repository providers are anonymous factories over the AppComponent, assigned only in
   * initialize.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  /**
   * Yields whatever view instance the OrderOngoingModule was built with.
   */
  private Provider<OrderOngoingContract.View> provideViewProvider;

  private Provider<OrderOngoingPresenter> orderOngoingPresenterProvider;

  private MembersInjector<OrderOngoingFragment> orderOngoingFragmentMembersInjector;

  private DaggerOrderOngoingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: the view and repository providers must exist before the presenter
   * factory captures them, and the presenter provider must exist before the fragment injector
   * captures it. Moving a step earlier would hand null providers into the next step.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderOngoingModule_ProvideViewFactory.create(builder.orderOngoingModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Copies the AppComponent reference at creation, so calling the builder's setter again
          // later does not change what this factory uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of passing null on to the presenter.
            return Preconditions.checkNotNull(
                appComponent.orderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    this.analyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.analyzeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderOngoingPresenterProvider =
        OrderOngoingPresenter_Factory.create(
            MembersInjectors.<OrderOngoingPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider,
            dutyRepositoryProvider);

    this.orderOngoingFragmentMembersInjector =
        OrderOngoingFragment_MembersInjector.create(orderOngoingPresenterProvider);
  }

  @Override
  public void inject(OrderOngoingFragment fragment) {
    // Sets the fragment's injected members, including its presenter from
    // orderOngoingPresenterProvider.
    orderOngoingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderOngoingModule orderOngoingModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderOngoingComponent build() {
      // Both inputs are required. For example, a builder with only the module set throws
      // IllegalStateException naming AppComponent's canonical class name followed by "must be
      // set".
      if (orderOngoingModule == null) {
        throw new IllegalStateException(
            OrderOngoingModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderOngoingComponent(this);
    }

    public Builder orderOngoingModule(OrderOngoingModule orderOngoingModule) {
      // The setters reject null at once with NullPointerException, so build's null checks only
      // catch a setter that was never called.
      this.orderOngoingModule = Preconditions.checkNotNull(orderOngoingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
