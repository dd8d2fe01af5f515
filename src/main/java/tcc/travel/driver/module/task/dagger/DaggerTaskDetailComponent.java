/*
 * Builds the object graph that injects a TaskDetailActivity. The Builder takes a TaskDetailModule
 * and the app-wide AppComponent, and build() rejects either one if it is missing. The constructor
 * then runs initialize() once to chain the providers. The module's view and the AppComponent's
 * UserRepository feed the presenter factory, whose provider in turn feeds the activity's members
 * injector. inject() then applies that injector to an activity.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.task.TaskDetailActivity;
import tcc.travel.driver.module.task.TaskDetailActivity_MembersInjector;
import tcc.travel.driver.module.task.TaskDetailContract;
import tcc.travel.driver.module.task.TaskDetailPresenter;
import tcc.travel.driver.module.task.TaskDetailPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerTaskDetailComponent implements TaskDetailComponent {
  private Provider<TaskDetailContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private MembersInjector<TaskDetailActivity> taskDetailActivityMembersInjector;

  private DaggerTaskDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = TaskDetailModule_ProvideViewFactory.create(builder.taskDetailModule);

    // Adapts the AppComponent method to a Provider and calls it on every get(). A null repository
    // throws a NullPointerException with this message instead of reaching the presenter.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come after the two assignments above: the factory receives the provider
    // references, which would still be null if this ran first. noOp means the presenter gets no
    // member injection after it is constructed.
    this.taskDetailPresenterProvider =
        TaskDetailPresenter_Factory.create(
            MembersInjectors.<TaskDetailPresenter>noOp(),
            provideViewProvider,
            userRepositoryProvider);

    this.taskDetailActivityMembersInjector =
        TaskDetailActivity_MembersInjector.create(taskDetailPresenterProvider);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    taskDetailActivityMembersInjector.injectMembers(taskDetailActivity);
  }

  public static final class Builder {
    private TaskDetailModule taskDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing class. For example, never
     * calling appComponent(...) yields the message "tcc.travel.driver.common.dagger.AppComponent
     * must be set".
     */
    public TaskDetailComponent build() {
      if (taskDetailModule == null) {
        throw new IllegalStateException(TaskDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskDetailComponent(this);
    }

    /**
     * checkNotNull rejects null immediately, so the null check in build() only catches a setter
     * that was never called. The builder is returned for chaining.
     */
    public Builder taskDetailModule(TaskDetailModule taskDetailModule) {
      this.taskDetailModule = Preconditions.checkNotNull(taskDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
