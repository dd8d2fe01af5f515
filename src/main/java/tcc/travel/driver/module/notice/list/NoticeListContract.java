/*
 * Pairs the notice list view and presenter. The presenter shown ends reqNoticeList by passing the
 * loaded notices to showNoticeList.
 */
package tcc.travel.driver.module.notice.list;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.NoticeEntity;

public interface NoticeListContract {
    interface View extends IBaseView<Presenter> {
        void showNoticeList(List<NoticeEntity> listNotice);
    }

    interface Presenter extends IBasePresenter {
        void reqNoticeList();
    }
}
