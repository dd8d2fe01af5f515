/*
 * Holds the task detail view and the user repository, both handed in through the injected
 * constructor; subscribe and unsubscribe come from its supertypes.
 */
package tcc.travel.driver.module.task;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 任务详情的 Presenter。任务数据源 TaskSource 还没有方法，这里只持有视图与用户仓库，订阅管理沿用 BasePresenter。
 */
public class TaskDetailPresenter extends BasePresenter implements TaskDetailContract.Presenter {
    TaskDetailContract.View mView;
    UserRepository mUserRepository;

    @Inject
    public TaskDetailPresenter(TaskDetailContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }
}
