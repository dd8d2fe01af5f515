/*
 * Pairs the feedback screen with its presenter. The view receives a page of FeedbackVO items or
 * the outcome of a submission. The presenter takes a page number to load and the text to submit.
 * FeedbackActivity counts pages from 1 and sends only non-empty text.
 */
package tcc.travel.driver.module.main.mine.help.feedback;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.FeedbackVO;

public interface FeedbackContract {

    interface View extends IBaseView<Presenter> {

        void showFeedbacks(List<FeedbackVO> debtVOList);

        void addFeedbackSucc();

        void addFeedbackFail(int code, String msg);
    }

    interface Presenter extends IBasePresenter {

        void reqFeedbacks(int page);

        void addFeedback(String content);
    }
}
