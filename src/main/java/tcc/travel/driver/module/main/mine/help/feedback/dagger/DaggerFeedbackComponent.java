/*
 * Wires FeedbackActivity to a FeedbackPresenter. The Builder collects a FeedbackModule and an
 * AppComponent, initialize chains providers from them, and inject fills the activity through the
 * resulting members injector. UserRepository comes from the AppComponent, the view comes from the
 * module, and the presenter factory combines both. Both builder inputs are required, and build
 * throws if either one is missing.
 */
package tcc.travel.driver.module.main.mine.help.feedback.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackActivity_MembersInjector;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackContract;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackPresenter;
import tcc.travel.driver.module.main.mine.help.feedback.FeedbackPresenter_Factory;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FeedbackContract.View> provideFeedbackContractViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps AppComponent.userRepository in a provider that asks the component on every get and
    // turns a null result into a NullPointerException.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          // The component is captured when initialize runs, so later changes to the builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideFeedbackContractViewProvider =
        FeedbackModule_ProvideFeedbackContractViewFactory.create(builder.feedbackModule);

    // The no-op members injector means the presenter receives everything through its constructor:
    // the repository and the view.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(),
            userRepositoryProvider,
            provideFeedbackContractViewProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Delegates entirely to the injector built in initialize.
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // The checks run in this order, so when both inputs are missing the module error is the one
      // reported.
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // Null is rejected here at once, so build only ever meets fields that were never set, not
      // explicit nulls.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
