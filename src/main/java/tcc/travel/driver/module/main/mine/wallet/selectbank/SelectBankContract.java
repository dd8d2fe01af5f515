/*
 * Defines the two sides of the bank selection screen. The presenter requests the bank list, and
 * the view shows lists and returns the chosen bank name.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.data.entity.BankEntity;

public interface SelectBankContract {

    interface View extends IBaseView<Presenter> {
        void showBankList(List<BankEntity> bankList);

        void selectBank(String bankName);
    }

    interface Presenter extends IBasePresenter {

        void reqBankList();
    }
}
