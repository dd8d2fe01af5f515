/*
 * Loads the driver's info and shows it on the withdrawal screen, and submits withdrawal requests.
 * Both flows run through the user repository with RxUtil's schedulers. Each shows a loading view
 * when subscribed and hides it once the request has ended, whether it succeeded or failed. Results
 * reach the screen through the view's showDriverInfo, withdrawalSucc and withdrawalFail methods.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.WithdrawalVO;

public class WithdrawalPresenter extends BasePresenter implements WithdrawalContract.Presenter {


    UserRepository mUserRepository;
    WithdrawalContract.View mView;

    @Inject
    public WithdrawalPresenter(UserRepository userRepository, final WithdrawalContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    @Override
    public void reqDriverInfo() {

        // Asks the repository to refresh. It then subscribes separately to the repository's
        // user-info stream, which is mapped into a WithdrawalVO for display.
        mUserRepository.refreshUserInfo();

        // The subscription is added to mSubscriptions, a member inherited from BasePresenter.
        mSubscriptions.add(mUserRepository.getUserInfo()
                .map(driverInfo -> WithdrawalVO.createFrom(driverInfo))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(withdrawalVO -> mView.showDriverInfo(withdrawalVO),
                        ex -> showNetworkError(ex, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void withdrawal(final double cash, final String collectAccount, final int
            collectType, String password, String accountBank,
                           String accountProvince, String accountCity) {
        //组合参数，拼装请求
        RequestParams requestParams = new RequestParams.Builder()
                .putParam("cash", cash)
                .putParam("collectAccount", collectAccount)
                .putParam("collectType", collectType)
                .putParam("password", password)
                .putParam("accountBank", accountBank)
                .putParam("accountProvince", accountProvince)
                .putParam("accountCity", accountCity)
                .build();

        // The request runs with RxUtil's schedulers. showLoadingView here receives true, while
        // reqDriverInfo passes false.
        mUserRepository.withdrawal(requestParams)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        o -> {
                            mView.withdrawalSucc();//提现成功
                        }, throwable -> {
                            // Every failure first shows the generic network error. A RequestError
                            // is also reported through withdrawalFail with its return code and
                            // message, so the view receives both calls.
                            showNetworkError(throwable, R.string.network_error, mView, mUserRepository);
                            if (throwable instanceof RequestError) {
                                mView.withdrawalFail(((RequestError) throwable).getReturnCode(), ((RequestError) throwable).getMessage());
                            }
                        }
                );

    }
}
