/*
 * Logs a driver in with phone and password in two steps. loginPhone gets a result code from the
 * account centre; only code 0 continues to reqLogin with the same parameters. A successful login
 * resets dispatch and duty state and tells the view. Result code RC_FIRST_LOGIN keeps a temporary
 * driver holding only the phone and routes to the first-login flow. Any other failure shows a
 * network error.
 */
package tcc.travel.driver.module.login;

import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.dispatch.DispatchRepository;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.util.DeviceUtil;

/**
 * Checks the input, gets the token from the account centre, logs the driver in through
 * {@link UserRepository#reqLogin} (which keeps the driver) and tells {@link LoginFragment} the
 * outcome.
 */
public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {

    /**
     * rc of the account centre for an account that has no password yet (首次登录)
     */
    static final int RC_FIRST_LOGIN = 6;

    LoginContract.View mView;
    UserRepository mUserRepository;
    DispatchRepository mDispatchRepository;
    DutyRepository mDutyRepository;

    @Inject
    public LoginPresenter(LoginContract.View view, UserRepository userRepository,
                          DispatchRepository dispatchRepository, DutyRepository dutyRepository) {
        mView = view;
        mUserRepository = userRepository;
        mDispatchRepository = dispatchRepository;
        mDutyRepository = dutyRepository;
    }

    @Override
    public void reqLogin(String phone, String pwd) {
        // The phone is checked before the password, so at most one toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.login_phone_empty);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            mView.toast(R.string.pwd_please_input);
            return;
        }

        RequestParams.Builder builder = DeviceUtil.getDeviceInfo(mView.getContext());
        // The phone goes out under both userName and mobile, on top of the device fields from
        // DeviceUtil.
        builder.putParam("userName", phone);
        builder.putParam("mobile", phone);
        builder.putParam("pwd", pwd);
        // The same map is sent to both loginPhone and reqLogin.
        HashMap<String, String> params = builder.build();

        // As with the code login: the account centre hands out the token, then the driver logs in
        // with it.
        mSubscriptions.add(mUserRepository.loginPhone(params)
                .flatMap(login -> login.getRc() == 0
                        ? mUserRepository.reqLogin(params)
                        : Observable.error(new RequestError(login.getRc(), login.getRmsg())))
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(entity -> {
                    // A new login starts without the duty and dispatch state of the last session:
                    // the duty status is asked from the server again, and no dispatch or order
                    // is running.
                    mDispatchRepository.setDispatch(null);
                    mDispatchRepository.setIsDispatchDisplay(false);
                    mDutyRepository.setIsOrderOngoing(false);
                    mDutyRepository.homeResume();
                    // Called last, after the state reset, because loginSuccess opens the main
                    // screen and finishes the login page.
                    mView.loginSuccess();
                }, e -> {
                    // 首次登录：the driver is kept only in memory until the password is set
                    if (e instanceof RequestError
                            && ((RequestError) e).getReturnCode() == RC_FIRST_LOGIN) {
                        // Only the mobile field is filled in, which is all the first-login flow
                        // receives from here.
                        DriverEntity driver = new DriverEntity();
                        driver.mobile = phone;
                        mUserRepository.setTempDriverEntity(driver);
                        mView.firstLogin(phone);
                        return;
                    }
                    // All other failures land here, including network errors and account-centre
                    // codes other than RC_FIRST_LOGIN.
                    showNetworkError(e, R.string.network_error, mView, mUserRepository);
                }));
    }
}
