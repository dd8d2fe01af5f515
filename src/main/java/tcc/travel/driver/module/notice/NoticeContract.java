/*
 * Pairs the notice view, which shows a list of strings, with a presenter that requests it.
 */
package tcc.travel.driver.module.notice;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 公告
 */
public interface NoticeContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The presenter fills this list with notice titles.
         */
        void showNoticeList(List<String> list);
    }

    interface Presenter extends IBasePresenter {


        void reqNoticeList();

    }
}
