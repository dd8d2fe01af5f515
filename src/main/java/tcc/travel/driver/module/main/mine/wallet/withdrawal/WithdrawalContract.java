/*
 * Defines how the withdrawal screen and its presenter talk to each other. The view shows driver
 * info, the calculated amount and the result of a withdrawal, and manages its input state. The
 * presenter fetches driver info and submits a withdrawal request.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawal;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;
import tcc.travel.driver.module.vo.WithdrawalVO;

public interface WithdrawalContract {

    interface View extends IBaseView<MyWalletContract.Presenter> {

        void setEditListener();

        boolean isEditAllInputed();

        void setBtnWithdraw();

        void showDriverInfo(WithdrawalVO withdrawalVO);

        void showActualToAccount(double actualAmount);

        void withdrawalSucc();

        /**
         * The presenter calls this only for a RequestError, passing that error's return code and
         * message.
         */
        void withdrawalFail(int code, String msg);


    }

    interface Presenter extends IBasePresenter {

        void reqDriverInfo();

        /**
         * Each argument is sent as a request parameter under its own name. collectType is passed
         * as an int.
         */
        void withdrawal(double cash, String collectAccount, int collectType, String password,
                        String accountBank, String accountProvince, String accountCity);

    }
}
