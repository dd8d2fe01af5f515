/*
 * Pairs the password screen's presenter and view: the view submits a new password through the
 * presenter, which reports success back through resetSuccess.
 */
package tcc.travel.driver.module.account.newpwd;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

public interface NewPwdContract {

    interface Presenter extends IBasePresenter {
        /**
         * 修改密码
         */
        void updataPwd(String phone, String code, String oldPwd, String newPwd);
        /**
         * 找回密码
         */
        void retrievePwd(String phone, String code, String oldPwd, String newPwd);

        void clearTempDriverEntit();
    }

    interface View extends IBaseView<Presenter> {
        /**
         * The presenter calls this when the server returns rc 0.
         */
        void resetSuccess(boolean hasReg, boolean isSuperService);
    }
}
