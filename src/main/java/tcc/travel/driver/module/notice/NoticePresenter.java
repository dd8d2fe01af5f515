/*
 * Loads notice titles for the notice view. reqNoticeList asks the user repository for the notice
 * entities, reduces them to a list of title strings and hands that list to the view. The
 * subscription is kept in mSubscriptions, which BasePresenter holds.
 */
package tcc.travel.driver.module.notice;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

public class NoticePresenter extends BasePresenter implements NoticeContract.Presenter {

    UserRepository mUserRepository;
    NoticeContract.View mView;

    @Inject
    public NoticePresenter(NoticeContract.View view, UserRepository userRepository) {
        this.mView = view;
        this.mUserRepository = userRepository;
    }

    @Override
    public void reqNoticeList() {
        // Each emitted list is flattened, mapped to titles, and collected again. For example,
        // entities titled "A" and "B" give showNoticeList(["A","B"]). toList emits only after the
        // source completes, and any error reaches the empty handler, so the view is not called.
        mSubscriptions.add(mUserRepository
                .getNoticeList()
                .compose(RxUtil.applySchedulers())
                .flatMapIterable(list -> list)
                .map(entity -> entity.getTitle())
                .toList()
                .subscribe(list -> mView.showNoticeList(list), ex -> {
                }));
    }

}
