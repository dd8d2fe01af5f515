/*
 * Shows the task centre page and builds its presenter through a per-screen component that joins
 * the application component with a module holding this activity as the view. The presenter
 * subscribes on every resume and unsubscribes on stop.
 */
package tcc.travel.driver.module.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.task.dagger.DaggerTaskListComponent;
import tcc.travel.driver.module.task.dagger.TaskListModule;

/**
 * 任务中心（我的 → 任务中心）。TaskSource 还没有任务接口，所以页面只显示“暂无任务”。
 */
public class TaskListActivity extends BaseActivity implements TaskListContract.View {

    @Inject
    TaskListPresenter mPresenter;

    /**
     * Starts the page with a plain intent carrying no extras, using the caller's context as given.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, TaskListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);

        DaggerTaskListComponent.builder()
                .appComponent(getAppComponent())
                .taskListModule(new TaskListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.unsubscribe();
    }

    /**
     * Returns false once finish has been called, even while the activity is still on screen.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
