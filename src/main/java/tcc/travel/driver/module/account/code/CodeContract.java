/*
 * Lists the calls between the verification-code screen and its presenter: the presenter sends,
 * verifies or logs in with a code, and the view shows results, the countdown and input resets.
 */
package tcc.travel.driver.module.account.code;

import android.content.Context;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

public interface CodeContract {
  interface View extends IBaseView<Presenter> {
    void sendCodeSuccess();

    void setTimerDisplay(int time);

    void verifyCodeSuccess(String code);

    void resetCodeInput();

    Context getContext();
  }

  interface Presenter extends IBasePresenter {
    void sendCode(String phone);

    void verifyCode(String phone, String code);

    void checkAndLogin(String phone, String code, String idCard);
  }
}
