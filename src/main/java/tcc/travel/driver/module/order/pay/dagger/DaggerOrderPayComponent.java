/*
 * Wires the order-pay screen. Builder collects an OrderPayModule and an AppComponent, and build()
 * rejects the build if either is unset. initialize() chains the module's view and the
 * AppComponent's repositories into an OrderPayPresenter factory, which feeds the activity's
 * members injector, and inject() hands an OrderPayActivity to that injector. No provider is
 * wrapped for caching, so each injection builds a fresh presenter and asks the AppComponent for
 * the repositories again.
 */
package tcc.travel.driver.module.order.pay.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.pay.OrderPayActivity;
import tcc.travel.driver.module.order.pay.OrderPayActivity_MembersInjector;
import tcc.travel.driver.module.order.pay.OrderPayContract;
import tcc.travel.driver.module.order.pay.OrderPayPresenter;
import tcc.travel.driver.module.order.pay.OrderPayPresenter_Factory;

public final class DaggerOrderPayComponent implements OrderPayComponent {
  private Provider<OrderPayContract.View> provideViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderPayPresenter> orderPayPresenterProvider;

  private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;

  private DaggerOrderPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the one that consumes it, so the presenter factory and the
   * activity injector always receive providers that are already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderPayModule_ProvideViewFactory.create(builder.orderPayModule);

    // The AppComponent reference is captured when initialize runs. get() puts off the repository
    // lookup until a presenter is actually built, and throws NullPointerException if the component
    // returns null.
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

    // A no-op members injector is passed, so the presenter gets constructor injection only.
    this.orderPayPresenterProvider =
        OrderPayPresenter_Factory.create(
            MembersInjectors.<OrderPayPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.orderPayActivityMembersInjector =
        OrderPayActivity_MembersInjector.create(orderPayPresenterProvider);
  }

  @Override
  public void inject(OrderPayActivity fragment) {
    orderPayActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderPayModule orderPayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. The module is checked before the AppComponent, and
     * the IllegalStateException names whichever type is missing.
     */
    public OrderPayComponent build() {
      if (orderPayModule == null) {
        throw new IllegalStateException(OrderPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderPayComponent(this);
    }

    /**
     * A null argument is refused here by checkNotNull, not later in build().
     */
    public Builder orderPayModule(OrderPayModule orderPayModule) {
      this.orderPayModule = Preconditions.checkNotNull(orderPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
