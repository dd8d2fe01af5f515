/*
 * Declares the view and presenter types for the task centre page; neither adds members to its base
 * interface.
 */
package tcc.travel.driver.module.task;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 任务中心：司机可领取的任务列表。TaskSource 尚未声明任何任务接口，所以列表只显示空页。
 */
public interface TaskListContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
