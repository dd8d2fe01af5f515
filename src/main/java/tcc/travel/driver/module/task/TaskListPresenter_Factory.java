/*
 * Supplies TaskListPresenter instances for injection. get asks the two providers for a view and a
 * repository, passes them to the constructor, then lets the members injector fill any injected
 * fields before returning.
 */
package tcc.travel.driver.module.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

/**
 * Builds a new TaskListPresenter on every get(); nothing is cached.
 */
public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  /**
   * Runs on each new presenter after construction, so field injection always sees a fully built
   * object.
   */
  private final MembersInjector<TaskListPresenter> taskListPresenterMembersInjector;

  private final Provider<TaskListContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskListPresenter_Factory(
      MembersInjector<TaskListPresenter> taskListPresenterMembersInjector,
      Provider<TaskListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.taskListPresenterMembersInjector = taskListPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskListPresenter get() {
    // The view is requested before the repository, and both are taken from their providers at call
    // time, not when the factory is built.
    return MembersInjectors.injectMembers(
        taskListPresenterMembersInjector,
        new TaskListPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<TaskListPresenter> create(
      MembersInjector<TaskListPresenter> taskListPresenterMembersInjector,
      Provider<TaskListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskListPresenter_Factory(
        taskListPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
