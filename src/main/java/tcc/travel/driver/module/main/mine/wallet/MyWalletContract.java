/*
 * Pairs the wallet screen with its presenter. The presenter requests driver info or cash settings,
 * and the view renders whichever arrives, along with the dependent-driver layout.
 */
package tcc.travel.driver.module.main.mine.wallet;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.CashSettingEntity;
import tcc.travel.driver.module.vo.MyWalletVO;

public interface MyWalletContract {

    interface Presenter extends IBasePresenter {
        void reqDriverInfo();

        void reqCashSetting();
    }

    interface View extends IBaseView<Presenter> {
        void showDriverInfo(MyWalletVO myWalletVO);

        void showCashSetting(CashSettingEntity cashSettingEntity);

        void showDriverDepend(boolean isDependDriver);

        /**
         * Called after a request ends, on success or error, to stop the pull-to-refresh spinner.
         */
        void refreshComplete();
    }
}
