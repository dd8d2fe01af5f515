/*
 * Holds the view handed in at construction and supplies it to Dagger as the
 * TaskDetailContract.View binding. provideView returns that same instance every time.
 */
package tcc.travel.driver.module.task.dagger;

import dagger.Module;
import dagger.Provides;

import tcc.travel.driver.module.task.TaskDetailContract;

@Module
public class TaskDetailModule {

    private TaskDetailContract.View mView;

    public TaskDetailModule(TaskDetailContract.View view) {
        mView = view;
    }

    @Provides
    public TaskDetailContract.View provideView() {
        return mView;
    }
}
