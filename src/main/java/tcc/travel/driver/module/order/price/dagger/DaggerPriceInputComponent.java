/*
 * Builds the object graph for PriceInputActivity. The Builder must receive a PriceInputModule for
 * the view and an AppComponent for the order and user repositories, or build() throws. initialize
 * links those providers into PriceInputPresenter_Factory, whose provider backs the members
 * injector that inject() calls. The repository providers keep no state beyond the captured
 * AppComponent, so each get() asks it again.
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
import tcc.travel.driver.module.order.price.PriceInputActivity;
import tcc.travel.driver.module.order.price.PriceInputActivity_MembersInjector;
import tcc.travel.driver.module.order.price.PriceInputContract;
import tcc.travel.driver.module.order.price.PriceInputPresenter;
import tcc.travel.driver.module.order.price.PriceInputPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerPriceInputComponent implements PriceInputComponent {
  private Provider<PriceInputContract.View> provideViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PriceInputPresenter> priceInputPresenterProvider;

  private MembersInjector<PriceInputActivity> priceInputActivityMembersInjector;

  private DaggerPriceInputComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: the view and repository providers are needed as arguments
   * to the presenter factory, and that factory's provider is needed by the members injector.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PriceInputModule_ProvideViewFactory.create(builder.priceInputModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Copied from the Builder when this Factory instance is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // Throws NullPointerException with this message when the AppComponent hands back null.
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

    this.priceInputPresenterProvider =
        PriceInputPresenter_Factory.create(
            MembersInjectors.<PriceInputPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);

    this.priceInputActivityMembersInjector =
        PriceInputActivity_MembersInjector.create(priceInputPresenterProvider);
  }

  @Override
  public void inject(PriceInputActivity activity) {
    priceInputActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceInputModule priceInputModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports a missing PriceInputModule before a missing AppComponent, each as an
     * IllegalStateException naming the type's canonical name.
     */
    public PriceInputComponent build() {
      if (priceInputModule == null) {
        throw new IllegalStateException(PriceInputModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceInputComponent(this);
    }

    public Builder priceInputModule(PriceInputModule priceInputModule) {
      // Setters reject null, and each returns the Builder so calls can be chained before build().
      this.priceInputModule = Preconditions.checkNotNull(priceInputModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
