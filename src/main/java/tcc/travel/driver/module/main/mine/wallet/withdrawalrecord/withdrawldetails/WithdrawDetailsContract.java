/*
 * Pairs the withdrawal-detail screen's presenter and view: the view requests details by record id,
 * and the presenter passes one detail value object back through showWithdrawalDetails.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.WithdrawDetailVO;

public interface WithdrawDetailsContract {
    interface Presenter extends IBasePresenter {
        void reqWithdrawalDetails(String recordId);
    }

    interface View extends IBaseView<Presenter> {
        void showWithdrawalDetails(WithdrawDetailVO detailVo);
    }
}
