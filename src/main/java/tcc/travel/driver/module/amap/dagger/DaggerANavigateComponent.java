/*
 * Implements ANavigateComponent by building a chain of providers that ends in the presenter
 * injected into ANavigateFragment. The view comes from ANavigateModule, and the user and analyze
 * repositories come from AppComponent. All three feed ANavigatePresenter_Factory, and the
 * fragment's members injector uses that provider. Both the module and AppComponent must be set on
 * the Builder before build. initialize creates each provider before any provider that consumes it.
 */
package tcc.travel.driver.module.amap.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.amap.ANavigateContract;
import tcc.travel.driver.module.amap.ANavigateFragment;
import tcc.travel.driver.module.amap.ANavigateFragment_MembersInjector;
import tcc.travel.driver.module.amap.ANavigatePresenter;
import tcc.travel.driver.module.amap.ANavigatePresenter_Factory;

public final class DaggerANavigateComponent implements ANavigateComponent {
  private MembersInjector<ANavigateFragment> aNavigateFragmentMembersInjector;

  /**
   * Assigned straight from ANavigatePresenter_Factory, with no scoping wrapper around it in this
   * class.
   */
  private Provider<ANavigatePresenter> aNavigatePresenterProvider;

  private Provider<ANavigateContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private DaggerANavigateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be created first, because the presenter factory below takes this provider; it reads the
    // module that build has already checked is non-null.
    this.provideViewProvider = ANavigateModule_ProvideViewFactory.create(builder.aNavigateModule);

    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the user repository: each get asks AppComponent again, and a null result
    // throws instead of reaching the presenter.
    this.analyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.analyzeRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.aNavigatePresenterProvider =
        ANavigatePresenter_Factory.create(
            MembersInjectors.<ANavigatePresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider,
            analyzeRepositoryProvider);

    this.aNavigateFragmentMembersInjector =
        ANavigateFragment_MembersInjector.create(aNavigatePresenterProvider);
  }

  @Override
  public void inject(ANavigateFragment aNavigateFragment) {
    aNavigateFragmentMembersInjector.injectMembers(aNavigateFragment);
  }

  public static final class Builder {
    private ANavigateModule aNavigateModule;

    private AppComponent appComponent;

    private Builder() {}

    public ANavigateComponent build() {
      // Both checks run before construction, so initialize never reads a missing module or
      // component; because the module is checked first, a builder missing both reports the module.
      if (aNavigateModule == null) {
        throw new IllegalStateException(ANavigateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerANavigateComponent(this);
    }

    public Builder aNavigateModule(ANavigateModule aNavigateModule) {
      this.aNavigateModule = Preconditions.checkNotNull(aNavigateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
