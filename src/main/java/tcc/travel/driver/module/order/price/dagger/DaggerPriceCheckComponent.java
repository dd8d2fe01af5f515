/*
 * Builds the object graph for PriceCheckActivity. The Builder collects a PriceCheckModule and an
 * AppComponent, build() insists both are present, and the constructor runs initialize once to
 * chain the providers together. The view comes from the module and four repositories come from the
 * AppComponent. All five feed PriceCheckPresenter_Factory, whose provider is handed to the
 * activity's members injector. inject() is the only entry point after construction, and no
 * provider here caches, so each get() recomputes its value.
 */
package tcc.travel.driver.module.order.price.dagger;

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
import tcc.travel.driver.module.order.price.PriceCheckActivity;
import tcc.travel.driver.module.order.price.PriceCheckActivity_MembersInjector;
import tcc.travel.driver.module.order.price.PriceCheckContract;
import tcc.travel.driver.module.order.price.PriceCheckPresenter;
import tcc.travel.driver.module.order.price.PriceCheckPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerPriceCheckComponent implements PriceCheckComponent {
  /**
   * Each provider field is assigned exactly once in initialize and only read afterwards.
   */
  private Provider<PriceCheckContract.View> provideViewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<PriceCheckPresenter> priceCheckPresenterProvider;

  private MembersInjector<PriceCheckActivity> priceCheckActivityMembersInjector;

  private DaggerPriceCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the field's current value, so a provider must be
   * assigned before it is passed on; running the presenter step first would pass nulls.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PriceCheckModule_ProvideViewFactory.create(builder.priceCheckModule);

    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          // Captured when this anonymous Factory is created, so setting the Builder's appComponent
          // again after build() does not change it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderRepository get() {
            // Every get() asks the AppComponent anew, and a null result throws
            // NullPointerException with this message.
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

    this.analyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.analyzeRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.priceCheckPresenterProvider =
        PriceCheckPresenter_Factory.create(
            MembersInjectors.<PriceCheckPresenter>noOp(),
            provideViewProvider,
            orderRepositoryProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider,
            dutyRepositoryProvider);

    // The activity receives its presenter through this injector, backed by the presenter provider
    // just assembled.
    this.priceCheckActivityMembersInjector =
        PriceCheckActivity_MembersInjector.create(priceCheckPresenterProvider);
  }

  @Override
  public void inject(PriceCheckActivity activity) {
    priceCheckActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PriceCheckModule priceCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling only priceCheckModule(...) before build() throws IllegalStateException
     * naming AppComponent; if both are missing, the module is reported first.
     */
    public PriceCheckComponent build() {
      if (priceCheckModule == null) {
        throw new IllegalStateException(PriceCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPriceCheckComponent(this);
    }

    public Builder priceCheckModule(PriceCheckModule priceCheckModule) {
      // Null is rejected here with NullPointerException, so build()'s checks only catch a setter
      // that was never called.
      this.priceCheckModule = Preconditions.checkNotNull(priceCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
