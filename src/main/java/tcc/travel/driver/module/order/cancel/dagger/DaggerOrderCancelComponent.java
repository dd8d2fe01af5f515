/*
 * Wires the order-cancel screen's dependencies. The builder collects an OrderCancelModule and an
 * AppComponent, and initialize turns them into a chain of providers. inject then gives the
 * activity a presenter built from those providers. The repositories come from the AppComponent on
 * each get call, the view comes from the module, and the presenter factory combines all three.
 * Both builder inputs must be set before build, and initialize must run before inject, because
 * inject uses the members injector that initialize creates.
 */
package tcc.travel.driver.module.order.cancel.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity;
import tcc.travel.driver.module.order.cancel.OrderCancelActivity_MembersInjector;
import tcc.travel.driver.module.order.cancel.OrderCancelContract;
import tcc.travel.driver.module.order.cancel.OrderCancelPresenter;
import tcc.travel.driver.module.order.cancel.OrderCancelPresenter_Factory;

public final class DaggerOrderCancelComponent implements OrderCancelComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderCancelContract.View> provideViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<OrderCancelPresenter> orderCancelPresenterProvider;

  private MembersInjector<OrderCancelActivity> orderCancelActivityMembersInjector;

  private DaggerOrderCancelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before the provider that takes it as an
   * argument. That way the presenter factory and the members injector capture non-null providers
   * rather than fields that are not yet set.
   */
  private void initialize(final Builder builder) {

    // The anonymous factory reads builder.appComponent once, when initialize runs. Each get call
    // then asks that component for the repository again, and fails with a NullPointerException
    // carrying the given message if the component returns null.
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
        OrderCancelModule_ProvideViewFactory.create(builder.orderCancelModule);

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

    // The no-op members injector means the presenter gets no field injection after construction.
    // It only receives its constructor arguments, drawn from the user repository, view and order
    // repository providers in that order.
    this.orderCancelPresenterProvider =
        OrderCancelPresenter_Factory.create(
            MembersInjectors.<OrderCancelPresenter>noOp(),
            userRepositoryProvider,
            provideViewProvider,
            orderRepositoryProvider);

    this.orderCancelActivityMembersInjector =
        OrderCancelActivity_MembersInjector.create(orderCancelPresenterProvider);
  }

  @Override
  public void inject(final OrderCancelActivity activity) {
    // Delegates to the members injector created in initialize, which sets the activity's presenter
    // from orderCancelPresenterProvider.
    orderCancelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderCancelModule orderCancelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. The
     * setters reject null, so a field that has been set is never null here.
     */
    public OrderCancelComponent build() {
      if (orderCancelModule == null) {
        throw new IllegalStateException(OrderCancelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderCancelComponent(this);
    }

    public Builder orderCancelModule(final OrderCancelModule orderCancelModule) {
      this.orderCancelModule = Preconditions.checkNotNull(orderCancelModule);
      return this;
    }

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
