/*
 * Fetches one withdrawal record's details and pushes them to the view. The request is mapped to
 * WithdrawDetailVO, switched onto the configured schedulers, and wrapped in loading-indicator
 * calls. It ends in either a display call or a network-error report.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.WithdrawDetailVO;

public class WithdrawDetailsPresenter extends BasePresenter implements WithdrawDetailsContract.Presenter{
    UserRepository mUserRepository;

    WithdrawDetailsContract.View mView;

    @Inject
    public WithdrawDetailsPresenter(UserRepository userRepository, WithdrawDetailsContract.View view) {
        this.mUserRepository = userRepository;
        this.mView = view;
    }

    /**
     * 请求提现记录信息
     */
    @Override
    public void reqWithdrawalDetails(String recordId) {
        // Added to the inherited mSubscriptions so the request is tracked with the presenter's
        // other work. doAfterTerminate hides the loading view after both success and error.
        mSubscriptions.add(mUserRepository.getWithdrawalInfo(recordId)
                .map(WithdrawDetailVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> {
                    mView.showLoadingView(true);
                })
                .doAfterTerminate(() -> {
                    mView.hideLoadingView();
                })
                .subscribe(vo -> {
                            mView.showWithdrawalDetails(vo);

                        },
                        err ->
                            showNetworkError(err, R.string.network_error, mView,mUserRepository)
                ));

    }
}
