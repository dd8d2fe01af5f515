/*
 * Builds the dependency graph that gives an OrderBeginFragment its presenter. The presenter is
 * built from a view taken from OrderBeginModule and from user, order and dispatch repositories
 * fetched from an AppComponent. The Builder must receive both the module and the AppComponent
 * before build succeeds. The constructor then runs initialize once, which chains providers: view
 * and repository providers feed the presenter factory, and the presenter factory feeds the
 * fragment's members injector. inject only delegates to that injector.
 */
package tcc.travel.driver.module.order.begin.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.begin.OrderBeginContract;
import tcc.travel.driver.module.order.begin.OrderBeginFragment;
import tcc.travel.driver.module.order.begin.OrderBeginFragment_MembersInjector;
import tcc.travel.driver.module.order.begin.OrderBeginPresenter;
import tcc.travel.driver.module.order.begin.OrderBeginPresenter_Factory;

public final class DaggerOrderBeginComponent implements OrderBeginComponent {
  private Provider<OrderBeginContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<OrderBeginPresenter> orderBeginPresenterProvider;

  private MembersInjector<OrderBeginFragment> orderBeginFragmentMembersInjector;

  private DaggerOrderBeginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the provider fields as they are at
   * that moment. Moving the presenter factory line above the repository providers would hand it
   * null providers.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider = OrderBeginModule_ProvideViewFactory.create(builder.orderBeginModule);

    // Each anonymous factory copies builder.appComponent when it is created and asks that
    // component again on every get, with no caching. A null return throws a NullPointerException
    // carrying the message below instead of passing null into the presenter.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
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

    this.dispatchRepositoryProvider =
            new Factory<DispatchRepository>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public DispatchRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.dispatchRepository(), "Cannot return null from a non-@Nullable component method");
              }
            };

    this.orderBeginPresenterProvider =
        OrderBeginPresenter_Factory.create(
            MembersInjectors.<OrderBeginPresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider,
            orderRepositoryProvider,
            dispatchRepositoryProvider);

    // The fragment's injector pulls from the presenter provider at inject time, so no presenter
    // exists until inject is called.
    this.orderBeginFragmentMembersInjector =
        OrderBeginFragment_MembersInjector.create(orderBeginPresenterProvider);
  }

  @Override
  public void inject(OrderBeginFragment fragment) {
    orderBeginFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderBeginModule orderBeginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must have been set. For example, calling build without appComponent throws
     * an IllegalStateException naming AppComponent's canonical class name.
     */
    public OrderBeginComponent build() {
      if (orderBeginModule == null) {
        throw new IllegalStateException(OrderBeginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderBeginComponent(this);
    }

    /**
     * Null is rejected here at once, so the checks in build catch only a setter that was never
     * called.
     */
    public Builder orderBeginModule(OrderBeginModule orderBeginModule) {
      this.orderBeginModule = Preconditions.checkNotNull(orderBeginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
