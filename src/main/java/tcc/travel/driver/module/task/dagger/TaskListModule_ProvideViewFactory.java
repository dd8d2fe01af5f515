/*
 * Supplies the task centre view by asking TaskListModule on every get and refusing a null result.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.task.TaskListContract;

public final class TaskListModule_ProvideViewFactory implements Factory<TaskListContract.View> {
  private final TaskListModule module;

  public TaskListModule_ProvideViewFactory(TaskListModule module) {
    this.module = module;
  }

  @Override
  public TaskListContract.View get() {
    // A null from provideView throws a NullPointerException with this message instead of reaching
    // the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract.View> create(TaskListModule module) {
    return new TaskListModule_ProvideViewFactory(module);
  }
}
