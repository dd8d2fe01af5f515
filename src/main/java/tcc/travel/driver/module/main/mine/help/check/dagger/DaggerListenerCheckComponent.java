/*
 * Builds the object graph that gives ListenerCheckActivity its presenter. A Builder collects a
 * ListenerCheckModule, which supplies the view, and an AppComponent, which supplies the user and
 * duty repositories. build refuses to continue unless both are set. initialize then chains
 * providers: the view and the two repositories feed the presenter provider, which in turn feeds
 * the activity's members injector. After construction, inject is the only entry point, and it
 * hands the activity to that injector.
 */
package tcc.travel.driver.module.main.mine.help.check.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckContract;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckPresenter;
import tcc.travel.driver.module.main.mine.help.check.ListenerCheckPresenter_Factory;

public final class DaggerListenerCheckComponent implements ListenerCheckComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and is read only there and in
   * inject.
   */
  private Provider<ListenerCheckContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<ListenerCheckPresenter> listenerCheckPresenterProvider;

  private MembersInjector<ListenerCheckActivity> listenerCheckActivityMembersInjector;

  private DaggerListenerCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module handed to the Builder is captured here, so the view this provider returns is the
    // one given to ListenerCheckModule's constructor.
    this.provideViewProvider =
        ListenerCheckModule_ProvideViewFactory.create(builder.listenerCheckModule);

    // The anonymous factory captures the AppComponent at build time. Each get() asks the
    // AppComponent again instead of caching the result. A null repository fails with a
    // NullPointerException that carries the message below.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This works the same way as the user repository factory above, but reads dutyRepository from
    // the same captured AppComponent.
    this.dutyRepositoryProvider =
        new Factory<DutyRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DutyRepository get() {
            return Preconditions.checkNotNull(
                appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must follow the three providers above, because their current field values are passed
    // in; if it ran earlier, it would receive null providers. Passing noOp means no member
    // injection runs on the presenter, so it gets only these constructor arguments.
    this.listenerCheckPresenterProvider =
        ListenerCheckPresenter_Factory.create(
            MembersInjectors.<ListenerCheckPresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider,
            dutyRepositoryProvider);

    // The activity's injector holds the presenter provider, so each inject call draws a presenter
    // from it.
    this.listenerCheckActivityMembersInjector =
        ListenerCheckActivity_MembersInjector.create(listenerCheckPresenterProvider);
  }

  @Override
  public void inject(ListenerCheckActivity listenerCheckActivity) {
    listenerCheckActivityMembersInjector.injectMembers(listenerCheckActivity);
  }

  public static final class Builder {
    private ListenerCheckModule listenerCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public ListenerCheckComponent build() {
      // Both inputs are checked here, so a missing one fails at build with an
      // IllegalStateException that names the class, rather than later inside a provider.
      if (listenerCheckModule == null) {
        throw new IllegalStateException(ListenerCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListenerCheckComponent(this);
    }

    public Builder listenerCheckModule(ListenerCheckModule listenerCheckModule) {
      // Null is rejected at the setter itself, so build's null checks catch only a setter that was
      // never called.
      this.listenerCheckModule = Preconditions.checkNotNull(listenerCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
