/*
 * Sends the password reset and logout requests to the user repository and reports each outcome to
 * the view. Both requests apply RxUtil's schedulers. Each shows a loading view when subscribed and
 * hides it once the stream terminates, whether it ends in success or error.
 */
package tcc.travel.driver.module.account.modify;

import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

public class PwdModifyPresenter extends BasePresenter implements PwdModifyContract.Presenter {

    UserRepository mUserRepository;

    PwdModifyContract.View mView;

    @Inject
    public PwdModifyPresenter(UserRepository userRepository, PwdModifyContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    @Override
    public void resetPw(String newPw, String oldPw) {
        mUserRepository.resetPw(newPw, oldPw)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    mView.resetSucc();
                }, throwable -> {
                    showNetworkError(throwable, R.string.network_error, mView, mUserRepository);

                    if (throwable instanceof RequestError) {
                        RequestError requestError = (RequestError)throwable;
                        mView.resetFail(requestError.getReturnCode(), requestError.getMessage());
                    }
                });
    }

    @Override
    public void reqLogout() {
        mUserRepository.reqLogout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    mView.logoutSuccess();
                }, throwable -> {
                    mView.logoutSuccess();
                });
    }

}
