/*
 * Defines the calls between the login screen and its presenter. The presenter reads a Context from
 * the view to gather device details, and reports either a finished login or a first login for the
 * given phone.
 */
package tcc.travel.driver.module.login;

import android.content.Context;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 登录：手机号 + 密码
 */
public interface LoginContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 登录成功，token 和司机信息已保存
         */
        void loginSuccess();

        /**
         * 首次登录，需验证身份并设置密码
         */
        void firstLogin(String phone);

        /**
         * The presenter uses this Context to collect device information for the login request.
         */
        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        /**
         * 空的手机号或密码只提示，不发请求
         */
        void reqLogin(String phone, String pwd);
    }
}
