/*
 * Runs the code flow for CodeActivity through UserRepository: sendCode requests a code and starts
 * a resend countdown; checkAndLogin logs in with the code, stores token and user id, then sends a
 * driver login request with device info before reporting success. Each request joins
 * mSubscriptions, shows the loading view while running and reports failures through
 * showNetworkError. The countdown lives on mHandler and is stopped by onDestory.
 */
package tcc.travel.driver.module.account.code;

import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RxUtil;

import android.os.Handler;
import android.widget.Toast;

import java.util.HashMap;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.config.CodeType;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.util.DeviceUtil;

/**
 * Listens to user actions from the UI ({@link CodeActivity}), retrieves the data and updates the
 * UI as required.
 */
public class CodePresenter extends BasePresenter implements CodeContract.Presenter {
  CodeContract.View mView;
  /**
   * Seconds the resend button stays disabled after a successful send.
   */
  private static final int COOLING_TIME_COUNT = 120;
  UserRepository mUserRepository;
  /**
   * Shared by mRunnable and sendCode; counts down from COOLING_TIME_COUNT to 0.
   */
  private int mRemainTime;//剩余冷却时间

  /**
   * Bound to the looper of the thread that builds the presenter; CodeActivity injects it in
   * onCreate, so ticks run on the main thread.
   */
  private Handler mHandler = new Handler();

  private Runnable mRunnable = new Runnable() {
    @Override public void run() {
      // Removing any queued copy first keeps at most one tick pending.
      mHandler.removeCallbacks(mRunnable);
      mRemainTime--;
      mView.setTimerDisplay(mRemainTime);
      // Trace: after a send mRemainTime is 120; each tick one second apart lowers it and updates
      // the view, and the tick that reaches 0 shows the resend text and posts nothing more.
      if (mRemainTime > 0) {
        mHandler.postDelayed(mRunnable, 1000);
      }
    }
  };

  /**
   * Dagger strict constructor for new presenter instances.
   */
  @Inject
  public CodePresenter(CodeContract.View view, UserRepository repository) {
    this.mView = view;
    this.mUserRepository = repository;
  }

  public void onDestory() {
    if (mHandler != null) {
      mHandler.removeCallbacks(mRunnable);
    }
  }

  /**
   * 发送验证码
   */
  @Override public void sendCode(String mobile) {
    mSubscriptions.add(mUserRepository.getValidateCode(mobile)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
        .doAfterTerminate(() -> mView.hideLoadingView())
        .subscribe(entity -> {
          // Only rc 0 starts the countdown; the server's rmsg is toasted for every response.
          if (entity.getRc() == 0) {
            mView.sendCodeSuccess();
            // Drops a pending tick from an earlier countdown so the restarted count waits a full
            // second before its first decrement.
            mHandler.removeCallbacks(mRunnable);
            mRemainTime = COOLING_TIME_COUNT;
            mView.setTimerDisplay(mRemainTime);
            mHandler.postDelayed(mRunnable, 1000);
          }
          Toast.makeText(Application.getContext(), entity.getRmsg(), Toast.LENGTH_SHORT).show();
        }, e -> {
          showNetworkError(e, R.string.network_error, mView, mUserRepository);
        }));
  }

  /***
   * 验证验证码 login
   */
  @Override public void verifyCode(String mobile, String validateCode) {
    mSubscriptions.add(mUserRepository.verifyCode(mobile, validateCode)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
        .doAfterTerminate(() -> mView.hideLoadingView())
        .subscribe((ignored) -> {

          mView.verifyCodeSuccess(validateCode);
        }, e -> {
          showNetworkError(e, R.string.network_error, mView, mUserRepository);

          // When the error message contains "验证码" the typed code is cleared; other request errors
          // leave it in place.
          if (e instanceof RequestError) {
            RequestError requestError = (RequestError) e;
            if (requestError.getMessage() != null && requestError.getMessage().contains("验证码")) {
              mView.resetCodeInput();
            }
          }
        }));
  }

  /***
   * 重置密码 login
   */
  @Override public void checkAndLogin(String mobile, String validateCode, String idCard) {
    // Login sends only these two fields; the ID card is used in the follow-up request.
    HashMap<String, String> params = new HashMap<>();
    params.put("userName", mobile);
    params.put("code", validateCode);

    mSubscriptions.add(mUserRepository.loginCode(params)
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
        .doAfterTerminate(() -> mView.hideLoadingView())
        .subscribe(loginEntity -> {
          // For any rc other than 0 nothing is saved and no second request runs; only rmsg is
          // shown.
          if (loginEntity.getRc() == 0) {
            mUserRepository.saveToken(loginEntity.getToken());
            mUserRepository.saveUserId(loginEntity.getUserId());
            checkAddLoginDriver(mobile, validateCode, idCard);
          }
          Toast.makeText(Application.getContext(), loginEntity.getRmsg(), Toast.LENGTH_SHORT).show();
        }, (e) -> {
          // Cleared first so a fresh code can be typed after the failure.
          mView.resetCodeInput();
          showNetworkError(e, R.string.network_error, mView, mUserRepository);
        }));
  }

  private void checkAddLoginDriver(String mobile, String validateCode, String idCard) {
    // Starts from the device parameters DeviceUtil collects for this Context and adds the login
    // fields to them.
    RequestParams.Builder builder = DeviceUtil.getDeviceInfo(mView.getContext());
    builder.putParam("pwd", "-1");
    builder.putParam("userName", mobile);
    builder.putParam("mobile", mobile);
    builder.putParam("identifyCode", validateCode);
    builder.putParam("idcard", idCard);
    builder.putParam("type", CodeType.MODIFY.getType());

    mSubscriptions.add(mUserRepository.reqLogin(builder.build())
        .compose(RxUtil.applySchedulers())
        .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
        .doAfterTerminate(() -> mView.hideLoadingView())
        .subscribe(loginDriverEntity -> {
          // The response body is not read; any successful emission counts as verified and passes
          // the code on to the view.
          mView.verifyCodeSuccess(validateCode);
        }, (e) -> {
          mView.resetCodeInput();
          showNetworkError(e, R.string.network_error, mView, mUserRepository);
        }));
  }
}
