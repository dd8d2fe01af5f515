/*
 * Loads wallet data from UserRepository and pushes it to the view. Each request is added to
 * mSubscriptions, which it shares with BasePresenter.
 */
package tcc.travel.driver.module.main.mine.wallet;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.MyWalletVO;

public class MyWalletPresenter extends BasePresenter implements MyWalletContract.Presenter {


    UserRepository mUserRepository;

    MyWalletContract.View mView;


    @Inject
    public MyWalletPresenter(UserRepository userRepository,
                             MyWalletContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    /**
     * Reads the flag directly rather than through a request, so the layout is chosen before any
     * data arrives.
     */
    public void onCreate() {
        boolean dependDriver = mUserRepository.getIsDependDriver();
        mView.showDriverDepend(dependDriver);
    }

    @Override
    public void subscribe() {
        // The superclass runs first; cash settings are then reloaded every time the view
        // subscribes.
        super.subscribe();
        reqCashSetting();
    }

    /**
     * 请求我的信息
     */
    @Override
    public void reqDriverInfo() {
        // User info is mapped to MyWalletVO and run through applySchedulers, and the loading view
        // is shown on subscribe. After success or error, refreshComplete and then hideLoadingView
        // run in that order. Errors go to showNetworkError with the network_error string.
        mSubscriptions.add(mUserRepository.getUserInfo()
                .map(MyWalletVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.refreshComplete())
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(myWalletVO -> {
                            mView.showDriverInfo(myWalletVO);
                        },
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }

    /**
     * 请求提现设置
     */
    @Override
    public void reqCashSetting() {
        // Same lifecycle as reqDriverInfo, but the entity goes to showCashSetting without any
        // mapping.
        mSubscriptions.add(mUserRepository.getCashSetting()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.refreshComplete())
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(cashSettingEntity -> {
                            mView.showCashSetting(cashSettingEntity);
                        },
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
