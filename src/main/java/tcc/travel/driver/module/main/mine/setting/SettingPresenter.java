/*
 * Drives the settings screen from UserRepository. subscribe pushes the stored screen-on and
 * broadcast settings at once, then the driver's plate once user info arrives. Upgrade and logout
 * requests run through RxUtil.applySchedulers and show a loading view until they end either way.
 * Every subscription is kept in mSubscriptions.
 */
package tcc.travel.driver.module.main.mine.setting;

import anda.travel.utils.RxUtil;
import anda.travel.utils.VersionUtil;

import java.util.HashMap;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 设置：车辆信息、屏幕常亮、播报设置、版本检测、退出登录
 */
public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {

    private final SettingContract.View mView;
    private final UserRepository mUserRepository;

    @Inject
    public SettingPresenter(SettingContract.View view, UserRepository userRepository) {
        mView = view;
        mUserRepository = userRepository;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Both switch states are read straight from the repository, so the View gets them before
        // the asynchronous user info returns.
        mView.showScreenStatus(mUserRepository.getScreenStatue());
        mView.showReportStatus(mUserRepository.isReportAll());
        // A missing driver gives showCar(null); an error is only printed, and the plate is left as
        // the View had it.
        mSubscriptions.add(mUserRepository.getUserInfo()
                .compose(RxUtil.applySchedulers())
                .subscribe(driver -> mView.showCar(driver == null ? null : driver.plateNum),
                        Throwable::printStackTrace));
    }

    @Override
    public void setScreenStatus(boolean keepOn) {
        // Only stores the choice; nothing here calls back into the View.
        mUserRepository.setScreenStatue(keepOn);
    }

    @Override
    public void reqUpgrade() {
        // The request carries the installed version name and the fixed platform "android". The
        // answer goes to showUpgrade, and a failure goes to showNetworkError with the
        // network_error string.
        HashMap<String, String> params = new HashMap<>();
        params.put("appVersion", VersionUtil.getVerName(mView.getContext().getApplicationContext()));
        params.put("platform", "android");
        mSubscriptions.add(mUserRepository.clientUpgrade(params)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(mView::showUpgrade,
                        throwable -> showNetworkError(throwable, R.string.network_error, mView,
                                mUserRepository)));
    }

    @Override
    public void reqLogout() {
        // doAfterTerminate hides the loading view on either outcome, and both outcomes end in
        // logoutSuccess.
        mSubscriptions.add(mUserRepository.reqLogout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(entity -> mView.logoutSuccess(), throwable -> {
                    // 退出请求失败时本地登录信息也已清除，照样回到登录页
                    throwable.printStackTrace();
                    mView.logoutSuccess();
                }));
    }
}
