/*
 * Fetches one page of withdrawal records from UserRepository, converts each item to a
 * WithdrawaleRecordVO and delivers the page to the view as one list. The request is held in the
 * base presenter's mSubscriptions.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.WithdrawaleRecordVO;

public class WithdrawaleRecordPresenter extends BasePresenter implements WithdrawaleRecordContract.Presenter {
    UserRepository mUserRepository;
    WithdrawaleRecordContract.View mView;

    @Inject
    public WithdrawaleRecordPresenter(UserRepository repository, WithdrawaleRecordContract.View view) {
        mUserRepository = repository;
        mView = view;
    }

    @Override
    public void reqWithdrawaleRecord(int page) {
        // flatMapIterable followed by toList splits the page into items and gathers them again, so
        // the view gets one list after every conversion; for example, three records in become one
        // list of three out. The loading view shows on subscribe and hides after success or error.
        mSubscriptions.add(mUserRepository.widthdrawalRecord(page)
                .flatMapIterable(list -> list)
                .map(WithdrawaleRecordVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingView(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                }).subscribe(vos -> {
                    mView.showWithdrawaleRecord(vos);
                },
                throwable -> {
                    // Errors are passed to showNetworkError with the network_error message and
                    // never reach showWithdrawaleRecord.
                    showNetworkError(throwable, R.string.network_error, mView, mUserRepository);
                }));
    }
}
