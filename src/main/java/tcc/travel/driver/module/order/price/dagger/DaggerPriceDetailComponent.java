/*
 * Builds the object graph for PriceDetailActivity. It takes the view from a PriceDetailModule and
 * the order and user repositories from an AppComponent, both required by Builder.build().
 * initialize connects these three providers to PriceDetailPresenter_Factory and wraps the result
 * in the activity's members injector. inject() then uses that injector. Nothing is cached, so each
 * repository get() calls the AppComponent again.
 */
package tcc.travel.driver.module.order.price.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.order.OrderRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.order.price.PriceDetailActivity;
import tcc.travel.driver.module.order.price.PriceDetailActivity_MembersInjector;
import tcc.travel.driver.module.order.price.PriceDetailContract;
import tcc.travel.driver.module.order.price.PriceDetailPresenter;
import tcc.travel.driver.module.order.price.PriceDetailPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerPriceDetailComponent implements PriceDetailComponent {
  private Provider<PriceDetailContract.View> provideViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceDetailPresenter> priceDetailPresenterProvider;

  private MembersInjector<PriceDetailActivity> priceDetailActivityMembersInjector;

  private DaggerPriceDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that consumes it, because create receives
   * the field's value at that moment.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PriceDetailModule_ProvideViewFactory.create(builder.priceDetailModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // The AppComponent reference is taken from the Builder when the anonymous Factory is
          // created and is not re-read later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // A null repository from the AppComponent fails here with NullPointerException instead
            // of reaching the presenter.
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

    this.priceDetailPresenterProvider =
        PriceDetailPresenter_Factory.create(
            MembersInjectors.<PriceDetailPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.priceDetailActivityMembersInjector =
        PriceDetailActivity_MembersInjector.create(priceDetailPresenterProvider);
  }

  @Override
  public void inject(PriceDetailActivity activity) {
    priceDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceDetailModule priceDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither dependency set, this throws IllegalStateException naming PriceDetailModule,
     * since that check runs first.
     */
    public PriceDetailComponent build() {
      if (priceDetailModule == null) {
        throw new IllegalStateException(PriceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceDetailComponent(this);
    }

    public Builder priceDetailModule(PriceDetailModule priceDetailModule) {
      // Rejects null immediately, so a Builder can never hold a null module that build() would
      // mistake for an unset one.
      this.priceDetailModule = Preconditions.checkNotNull(priceDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
