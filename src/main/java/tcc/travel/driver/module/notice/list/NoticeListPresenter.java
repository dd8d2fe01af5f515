/*
 * Loads the notices held locally by the user repository and hands them straight to the list view.
 * Both collaborators arrive through the injected constructor.
 */
package tcc.travel.driver.module.notice.list;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.data.user.UserRepository;

public class NoticeListPresenter extends BasePresenter implements NoticeListContract.Presenter {

    NoticeListContract.View mView;
    UserRepository mUserRepository;

    @Inject
    public NoticeListPresenter(NoticeListContract.View mView, UserRepository userRepository) {
        this.mView = mView;
        mUserRepository = userRepository;
    }

    @Override
    public void reqNoticeList() {
        // The read is synchronous on the caller's thread. Whatever the repository returns, empty
        // or null included, goes to the view unchanged.
        List<NoticeEntity> list = mUserRepository.getLocalNoticeList();
        mView.showNoticeList(list);
    }

}
