/*
 * Supplies TaskDetailPresenter instances for injection. get asks the two providers for a view and
 * a repository, passes them to the constructor, then lets the members injector fill any injected
 * fields before returning the object.
 */
package tcc.travel.driver.module.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import tcc.travel.driver.data.user.UserRepository;

/**
 * Builds a new TaskDetailPresenter on every get(); nothing is cached.
 */
public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  /**
   * Runs on each new presenter after construction, so field injection always sees a fully built
   * object.
   */
  private final MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector;

  private final Provider<TaskDetailContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskDetailPresenter_Factory(
      MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector,
      Provider<TaskDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.taskDetailPresenterMembersInjector = taskDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    // The view is requested before the repository, and both are taken from their providers at call
    // time rather than when the factory is built.
    return MembersInjectors.injectMembers(
        taskDetailPresenterMembersInjector,
        new TaskDetailPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<TaskDetailPresenter> create(
      MembersInjector<TaskDetailPresenter> taskDetailPresenterMembersInjector,
      Provider<TaskDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskDetailPresenter_Factory(
        taskDetailPresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
