/*
 * Stores the view given to its constructor and hands that same instance to Dagger whenever a
 * TaskListContract.View is needed.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.task.TaskListContract;

@Module
public class TaskListModule {

    private TaskListContract.View mView;

    public TaskListModule(TaskListContract.View view) {
        mView = view;
    }

    @Provides
    public TaskListContract.View provideView() {
        return mView;
    }
}
