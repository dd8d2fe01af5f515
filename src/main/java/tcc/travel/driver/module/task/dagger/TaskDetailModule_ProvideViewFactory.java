/*
 * Supplies the task detail view by asking TaskDetailModule on every get and refusing a null
 * result.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tcc.travel.driver.module.task.TaskDetailContract;

public final class TaskDetailModule_ProvideViewFactory implements Factory<TaskDetailContract.View> {
  private final TaskDetailModule module;

  public TaskDetailModule_ProvideViewFactory(TaskDetailModule module) {
    this.module = module;
  }

  @Override
  public TaskDetailContract.View get() {
    // A null from provideView throws a NullPointerException with this message instead of reaching
    // the presenter's constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract.View> create(TaskDetailModule module) {
    return new TaskDetailModule_ProvideViewFactory(module);
  }
}
