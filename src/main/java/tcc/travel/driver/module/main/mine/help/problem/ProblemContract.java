/*
 * Pairs a view and a presenter for the common-problems screen; neither adds members beyond its
 * base interface.
 */
package tcc.travel.driver.module.main.mine.help.problem;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * @文件描述： 常见问题
 */

public interface ProblemContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }

}
