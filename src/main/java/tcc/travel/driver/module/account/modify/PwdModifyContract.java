/*
 * Pairs the password-change screen's view callbacks with the presenter requests that lead to them:
 * resetPw is answered by resetSucc or resetFail, and reqLogout by logoutSuccess.
 */
package tcc.travel.driver.module.account.modify;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

/**
 * 修改密码
 */

public interface PwdModifyContract {

    interface View extends IBaseView<PwdModifyContract.Presenter> {
        void resetSucc();

        void resetFail(int codeStatus, String message);

        void logoutSuccess();

    }

    interface Presenter extends IBasePresenter {
        void resetPw(String newPw, String oldPw);

        void reqLogout();

    }
}
