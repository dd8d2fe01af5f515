/*
 * Wires the order detail screen together. A Builder collects an OrderDetailModule and an
 * AppComponent, then initialize builds a chain of providers in dependency order. The view provider
 * and the two repository providers feed the OrderDetailPresenter factory, which in turn feeds the
 * members injectors for both fragment types. Each inject call hands a fragment to its injector,
 * which sets the fragment's presenter from that factory. The presenter factory is not wrapped in
 * any caching provider here.
 */
package tcc.travel.driver.module.order.detail.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.detail.AndaOrderDetailFragment;
import tcc.travel.driver.module.order.detail.AndaOrderDetailFragment_MembersInjector;
import tcc.travel.driver.module.order.detail.OrderDetailContract;
import tcc.travel.driver.module.order.detail.OrderDetailFragment;
import tcc.travel.driver.module.order.detail.OrderDetailFragment_MembersInjector;
import tcc.travel.driver.module.order.detail.OrderDetailPresenter;
import tcc.travel.driver.module.order.detail.OrderDetailPresenter_Factory;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private MembersInjector<OrderDetailFragment> orderDetailFragmentMembersInjector;

  private MembersInjector<AndaOrderDetailFragment> andaOrderDetailFragmentMembersInjector;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderDetailContract.View> provideOrderDetailContractViewProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The fields are assigned in dependency order: this view provider and the two repository
    // providers below must exist before the presenter factory that takes them is created.
    this.provideOrderDetailContractViewProvider =
        OrderDetailModule_ProvideOrderDetailContractViewFactory.create(builder.orderDetailModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Captures the builder's AppComponent once at build time. Every get then asks it for
          // orderRepository again and throws NullPointerException with the message if it returns
          // null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // Same pattern as the order repository provider: a fresh call to userRepository on each
          // get, with the same null check.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means the presenter gets nothing beyond its three constructor
    // arguments: view, order repository and user repository.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(),
            provideOrderDetailContractViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    // Both fragment injectors share this one presenter factory, so either fragment type obtains
    // its presenter from the same construction path.
    this.orderDetailFragmentMembersInjector =
        OrderDetailFragment_MembersInjector.create(orderDetailPresenterProvider);

    this.andaOrderDetailFragmentMembersInjector =
        AndaOrderDetailFragment_MembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    orderDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AndaOrderDetailFragment fragment) {
    andaOrderDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type's canonical name if either
     * setter was never called. The order in which the setters were called does not matter.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // checkNotNull rejects a null argument right here, so a null module fails at this call
      // rather than later in build.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
