/*
 * Declares the view and presenter types for the task detail page; neither adds members to its base
 * interface.
 */
package tcc.travel.driver.module.task;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 任务详情。TaskSource 尚未声明任何任务接口，所以详情页只显示空页。
 */
public interface TaskDetailContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
