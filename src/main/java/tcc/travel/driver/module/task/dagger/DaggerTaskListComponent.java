/*
 * Assembles the dependencies for a TaskListActivity. Its Builder requires a TaskListModule and the
 * parent AppComponent. The constructor's initialize() then links providers from the module's view
 * and the AppComponent's UserRepository into a presenter provider, and from there into the
 * activity's members injector. inject() runs that injector on the given activity.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.task.TaskListActivity;
import tcc.travel.driver.module.task.TaskListActivity_MembersInjector;
import tcc.travel.driver.module.task.TaskListContract;
import tcc.travel.driver.module.task.TaskListPresenter;
import tcc.travel.driver.module.task.TaskListPresenter_Factory;

@SuppressWarnings("unchecked")
public final class DaggerTaskListComponent implements TaskListComponent {
  private Provider<TaskListContract.View> provideViewProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<TaskListPresenter> taskListPresenterProvider;

  private MembersInjector<TaskListActivity> taskListActivityMembersInjector;

  private DaggerTaskListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = TaskListModule_ProvideViewFactory.create(builder.taskListModule);

    // Pulls the repository from the parent component on each get(). Preconditions turns a null
    // result into a NullPointerException carrying this message.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Relies on provideViewProvider and userRepositoryProvider being assigned first, since their
    // current references are passed in. The no-op injector skips any field injection on the new
    // presenter.
    this.taskListPresenterProvider =
        TaskListPresenter_Factory.create(
            MembersInjectors.<TaskListPresenter>noOp(), provideViewProvider, userRepositoryProvider);

    this.taskListActivityMembersInjector =
        TaskListActivity_MembersInjector.create(taskListPresenterProvider);
  }

  @Override
  public void inject(TaskListActivity taskListActivity) {
    taskListActivityMembersInjector.injectMembers(taskListActivity);
  }

  public static final class Builder {
    private TaskListModule taskListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. The first missing one is reported in an
     * IllegalStateException, so a builder with neither set names TaskListModule.
     */
    public TaskListComponent build() {
      if (taskListModule == null) {
        throw new IllegalStateException(TaskListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskListComponent(this);
    }

    /**
     * checkNotNull rejects null here, and the builder is returned for chaining.
     */
    public Builder taskListModule(TaskListModule taskListModule) {
      this.taskListModule = Preconditions.checkNotNull(taskListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
