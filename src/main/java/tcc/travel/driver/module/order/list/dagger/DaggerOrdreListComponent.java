/*
 * Builds the object graph for the order list fragment. The builder requires an OrderListModule,
 * which supplies the view, and an AppComponent, which supplies the order and user repositories.
 * initialize then wires providers for the view, both repositories and the presenter, and inject
 * uses them to fill the fragment's fields. Nothing here wraps the presenter provider in a cache,
 * so every presenter lookup goes back through these providers, and they re-read the module and app
 * component on each get.
 */
package tcc.travel.driver.module.order.list.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.list.OrderListContract;
import tcc.travel.driver.module.order.list.OrderListFragment;
import tcc.travel.driver.module.order.list.OrderListFragment_MembersInjector;
import tcc.travel.driver.module.order.list.OrderListPresenter;
import tcc.travel.driver.module.order.list.OrderListPresenter_Factory;

public final class DaggerOrdreListComponent implements OrdreListComponent {
  private Provider<OrderListContract.View> provideOrderListContractViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;

  /**
   * This is private so instances come only through Builder.build, which has already checked that
   * both dependencies are set.
   */
  private DaggerOrdreListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these steps matters: the view and repository providers must exist before the
    // presenter factory captures them, and the presenter provider must exist before the fragment
    // injector is built.
    this.provideOrderListContractViewProvider =
        OrderListModule_ProvideOrderListContractViewFactory.create(builder.orderListModule);
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // The app component is captured once here, but the repository is asked for on every get.
          // A null from the app component fails with a NullPointerException carrying this message
          // instead of reaching the presenter.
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
    // The noOp members injector means no fields are injected into the presenter after it is
    // constructed, so its dependencies arrive only through the three providers passed here.
    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            MembersInjectors.<OrderListPresenter>noOp(),
            provideOrderListContractViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);
    this.orderListFragmentMembersInjector =
        OrderListFragment_MembersInjector.create(orderListPresenterProvider);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    // Fills the fragment's injectable fields, which draw the presenter from
    // orderListPresenterProvider.
    orderListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If either setter was never called, this throws IllegalStateException naming the missing
     * type. The setters reject null, so a field that has been set is never null.
     */
    public OrdreListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrdreListComponent(this);
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
