/*
 * Pairs the evaluation screen with its presenter. The presenter requests data, and the view
 * renders it and is told when the request has finished.
 */
package tcc.travel.driver.module.main.mine.evaluation;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.EvaluationVO;

public interface EvaluationContract {
    interface View extends IBaseView<Presenter> {
        void showEvaluation(EvaluationVO vo);
        void refreshCompelte();
    }

    interface Presenter extends IBasePresenter {
        void reqEvaluation();
    }
}
