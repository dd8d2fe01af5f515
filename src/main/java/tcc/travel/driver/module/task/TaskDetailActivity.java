/*
 * Shows the task detail page and builds its presenter through a per-screen component that joins
 * the application component with a module holding this activity as the view. The presenter
 * subscribes each time the page resumes and unsubscribes when it stops.
 */
package tcc.travel.driver.module.task;

import android.os.Bundle;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.task.dagger.DaggerTaskDetailComponent;
import tcc.travel.driver.module.task.dagger.TaskDetailModule;

/**
 * 任务详情。TaskSource 还没有任务接口，所以页面只显示“暂无任务详情”。
 */
public class TaskDetailActivity extends BaseActivity implements TaskDetailContract.View {

    @Inject
    TaskDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);

        // mPresenter stays null until this inject call, so nothing earlier in onCreate may touch
        // it.
        DaggerTaskDetailComponent.builder()
                .appComponent(getAppComponent())
                .taskDetailModule(new TaskDetailModule(this))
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

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
