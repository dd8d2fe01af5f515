/*
 * Builds the object graph that gives HelpCenterActivity its presenter. A Builder collects a
 * HelpCenterModule for the view and an AppComponent for the user and analyze repositories, and
 * build throws unless both are present. initialize wires the view and the two repository providers
 * into the presenter provider, and then wires that into the activity's members injector. inject
 * passes the activity to that injector.
 */
package tcc.travel.driver.module.main.mine.help.dragger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.help.HelpCenterActivity;
import tcc.travel.driver.module.main.mine.help.HelpCenterActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.help.HelpCenterContract;
import tcc.travel.driver.module.main.mine.help.HelpCenterPresenter;
import tcc.travel.driver.module.main.mine.help.HelpCenterPresenter_Factory;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private Provider<HelpCenterContract.View> provideHelpCenterContractViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<HelpCenterPresenter> helpCenterPresenterProvider;

  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private DaggerHelpCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory captures the AppComponent at build time and asks it for the repository
    // on every get(), with no caching. A null result throws a NullPointerException with the
    // message below.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wraps the module so the view is requested from HelpCenterModule each time the presenter is
    // built.
    this.provideHelpCenterContractViewProvider =
        HelpCenterModule_ProvideHelpCenterContractViewFactory.create(builder.helpCenterModule);

    // This repeats the pattern of the user repository factory, reading analyzeRepository from the
    // same captured AppComponent.
    this.analyzeRepositoryProvider =
        new Factory<AnalyzeRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyzeRepository get() {
            return Preconditions.checkNotNull(
                appComponent.analyzeRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This runs only after all three providers above are assigned, since their current values are
    // passed in. The argument order here is user repository, view, analyze repository, which
    // differs from the ListenerCheck graph. noOp skips member injection on the presenter.
    this.helpCenterPresenterProvider =
        HelpCenterPresenter_Factory.create(
            MembersInjectors.<HelpCenterPresenter>noOp(),
            userRepositoryProvider,
            provideHelpCenterContractViewProvider,
            analyzeRepositoryProvider);

    // Each inject call takes a presenter from this provider and puts it into the activity.
    this.helpCenterActivityMembersInjector =
        HelpCenterActivity_MembersInjector.create(helpCenterPresenterProvider);
  }

  @Override
  public void inject(HelpCenterActivity helpCenterActivity) {
    helpCenterActivityMembersInjector.injectMembers(helpCenterActivity);
  }

  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public HelpCenterComponent build() {
      // Either missing input stops build with an IllegalStateException naming the class, before
      // any provider is created.
      if (helpCenterModule == null) {
        throw new IllegalStateException(HelpCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      // The setters reject null at once, so build only has to catch setters that were never
      // called.
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
