/*
 * Builds the Dagger object graph for the wallet screen. UserRepository comes from the app-wide
 * AppComponent and the View from MyWalletModule; both feed the MyWalletPresenter factory, whose
 * presenter inject writes into MyWalletActivity. Builder.build insists on both the module and
 * AppComponent, and initialize creates each provider once, before anything that depends on it.
 */
package tcc.travel.driver.module.main.mine.wallet.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.wallet.MyWalletActivity;
import tcc.travel.driver.module.main.mine.wallet.MyWalletActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;
import tcc.travel.driver.module.main.mine.wallet.MyWalletPresenter;
import tcc.travel.driver.module.main.mine.wallet.MyWalletPresenter_Factory;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<MyWalletContract.View> provideMyWalletContractViewProvider;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private DaggerMyWalletComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent is captured at initialize time. Each get delegates to its userRepository
    // method and turns a null answer into a NullPointerException with this message.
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

    this.provideMyWalletContractViewProvider =
        MyWalletModule_ProvideMyWalletContractViewFactory.create(builder.myWalletModule);

    // The repository provider comes first and the View provider second, the reverse of the
    // settings component. The noOp injector adds no field injection after construction.
    this.myWalletPresenterProvider =
        MyWalletPresenter_Factory.create(
            MembersInjectors.<MyWalletPresenter>noOp(),
            userRepositoryProvider,
            provideMyWalletContractViewProvider);

    // The injector is created last because it needs the presenter provider built just above.
    this.myWalletActivityMembersInjector =
        MyWalletActivity_MembersInjector.create(myWalletPresenterProvider);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    // Passes the activity to the members injector, which sets mPresenter or throws a
    // NullPointerException for a null activity.
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyWalletComponent build() {
      // A missing module or AppComponent is reported here as an IllegalStateException naming the
      // type, before any provider is wired.
      if (myWalletModule == null) {
        throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }

    public Builder myWalletModule(MyWalletModule myWalletModule) {
      // A null module is refused at once by Preconditions.checkNotNull, so build never sees a null
      // it did not flag.
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
