/*
 * Builds a MineComponent that supplies MineFragment with a MinePresenter. The builder collects a
 * MineModule and an AppComponent. initialize then wires the providers in dependency order: the
 * view from the module, the user repository from the AppComponent, a presenter factory over both,
 * and finally a fragment injector over the presenter provider. inject only delegates to that
 * injector.
 */
package tcc.travel.driver.module.main.mine.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.MineContract;
import tcc.travel.driver.module.main.mine.MineFragment;
import tcc.travel.driver.module.main.mine.MineFragment_MembersInjector;
import tcc.travel.driver.module.main.mine.MinePresenter;
import tcc.travel.driver.module.main.mine.MinePresenter_Factory;

public final class DaggerMineComponent implements MineComponent {
  private Provider<MineContract.View> provideMineContractViewProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<MinePresenter> minePresenterProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from ones assigned above it. Moving the presenter
   * or injector lines earlier would hand them null providers.
   */
  private void initialize(final Builder builder) {

    this.provideMineContractViewProvider =
        MineModule_ProvideMineContractViewFactory.create(builder.mineModule);
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The AppComponent reference is captured once, when the factory is created. get() asks
          // it again on every call and throws NullPointerException with the message below if it
          // returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.minePresenterProvider =
        MinePresenter_Factory.create(
            MembersInjectors.<MinePresenter>noOp(),
            provideMineContractViewProvider,
            userRepositoryProvider);
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with IllegalStateException naming its
     * class, instead of failing later during injection.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException. If this is called twice, the second
     * module wins.
     */
    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
