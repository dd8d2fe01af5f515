/*
 * Wires the order complaint screen to its dependencies. Builder collects an OrderComplainModule
 * and an AppComponent, and build() rejects a missing one of either. The constructor then runs
 * initialize, which links a view provider from the module and repository providers from
 * AppComponent into the presenter factory. The presenter factory in turn feeds the activity's
 * members injector. Calling inject hands a presenter from that chain to the activity.
 */
package tcc.travel.driver.module.order.complain.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.complain.OrderComplainActivity;
import tcc.travel.driver.module.order.complain.OrderComplainActivity_MembersInjector;
import tcc.travel.driver.module.order.complain.OrderComplainContract;
import tcc.travel.driver.module.order.complain.OrderComplainPresenter;
import tcc.travel.driver.module.order.complain.OrderComplainPresenter_Factory;

public final class DaggerOrderComplainComponent implements OrderComplainComponent {
  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderComplainContract.View> provideViewProvider;

  private Provider<OrderComplainPresenter> orderComplainPresenterProvider;

  private MembersInjector<OrderComplainActivity> orderComplainActivityMembersInjector;

  private DaggerOrderComplainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider is created first because the presenter factory below captures it by
    // reference, and a null field here would be passed in instead.
    this.provideViewProvider =
        OrderComplainModule_ProvideViewFactory.create(builder.orderComplainModule);

    // Each get() asks AppComponent again and does not keep the result; if AppComponent returns
    // null, checkNotNull throws a NullPointerException with this message.
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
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

    // Provider order must match the presenter factory's parameter order (view, order repository,
    // user repository); a no-op members injector is passed alongside them.
    this.orderComplainPresenterProvider =
        OrderComplainPresenter_Factory.create(
            MembersInjectors.<OrderComplainPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    // The activity injector only receives the presenter provider, so the view and both
    // repositories reach the activity solely through the presenter.
    this.orderComplainActivityMembersInjector =
        OrderComplainActivity_MembersInjector.create(orderComplainPresenterProvider);
  }

  @Override
  public void inject(OrderComplainActivity activity) {
    // Fills the activity's injected members, so the activity must call this before it uses its
    // presenter.
    orderComplainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderComplainModule orderComplainModule;

    private AppComponent appComponent;

    private Builder() {}

    public OrderComplainComponent build() {
      // The setters already reject null through checkNotNull, so these checks only catch a setter
      // that was never called, failing with IllegalStateException instead of a later null
      // dependency.
      if (orderComplainModule == null) {
        throw new IllegalStateException(
            OrderComplainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComplainComponent(this);
    }

    public Builder orderComplainModule(OrderComplainModule orderComplainModule) {
      this.orderComplainModule = Preconditions.checkNotNull(orderComplainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
