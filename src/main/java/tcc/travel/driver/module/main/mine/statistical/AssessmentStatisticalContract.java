/*
 * Pairs the statistics screen with its presenter: the presenter asks for data over a begin/end
 * date range, and the view receives either the statistics or a flag that decides whether the
 * performance-score rows are shown.
 */
package tcc.travel.driver.module.main.mine.statistical;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.AssessmentStatisticalVO;

public interface AssessmentStatisticalContract {
    interface View extends IBaseView<Presenter> {

        void showAssessmentStatistical(AssessmentStatisticalVO mData);

        /**
         * 显示是否显示绩效考核字段。
         */
        void showDriverDepend(boolean isDependDriver);
    }

    interface Presenter extends IBasePresenter {
        void reqAssessmentStatistical(String begin,String end);
    }
}
