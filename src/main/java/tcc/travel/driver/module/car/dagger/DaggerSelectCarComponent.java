/*
 * Builds the object graph that gives SelectCarActivity its SelectCarPresenter. The presenter is
 * assembled from the view held by SelectCarModule and the UserRepository exposed by AppComponent.
 * Callers must set both parts through the Builder before build(), which wires the providers once
 * in initialize(). After that, inject() hands the activity to the members injector, which pulls a
 * presenter from the provider chain.
 */
package tcc.travel.driver.module.car.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.car.SelectCarActivity;
import tcc.travel.driver.module.car.SelectCarActivity_MembersInjector;
import tcc.travel.driver.module.car.SelectCarContract;
import tcc.travel.driver.module.car.SelectCarPresenter;
import tcc.travel.driver.module.car.SelectCarPresenter_Factory;

public final class DaggerSelectCarComponent implements SelectCarComponent {
  private Provider<SelectCarContract.View> provideViewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<SelectCarPresenter> selectCarPresenterProvider;
  private MembersInjector<SelectCarActivity> selectCarActivityMembersInjector;
  /**
   * The constructor is private, so the Builder's null checks always run before any wiring.
   */
  private DaggerSelectCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider = SelectCarModule_ProvideViewFactory.create(builder.selectCarModule);
    // Wraps AppComponent so each get() asks it for the repository again rather than holding one
    // instance here.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            // A null repository from AppComponent fails here with a NullPointerException instead
            // of reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The no-op members injector means the presenter gets nothing beyond its constructor
    // arguments, and no caching wrapper is applied to this provider.
    this.selectCarPresenterProvider =
        SelectCarPresenter_Factory.create(
            MembersInjectors.<SelectCarPresenter>noOp(), provideViewProvider, userRepositoryProvider);
    this.selectCarActivityMembersInjector =
        SelectCarActivity_MembersInjector.create(selectCarPresenterProvider);
  }

  @Override
  public void inject(SelectCarActivity activity) {
    // Each call pulls a presenter through selectCarPresenterProvider and assigns it to the
    // activity.
    selectCarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectCarModule selectCarModule;
    private AppComponent appComponent;
    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever of the two parts is still unset, checking the
     * module first.
     */
    public SelectCarComponent build() {
      if (selectCarModule == null) {
        throw new IllegalStateException(SelectCarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCarComponent(this);
    }

    public Builder selectCarModule(SelectCarModule selectCarModule) {
      // Passing null throws at once, so a later build() can only fail for a setter never called.
      this.selectCarModule = Preconditions.checkNotNull(selectCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
