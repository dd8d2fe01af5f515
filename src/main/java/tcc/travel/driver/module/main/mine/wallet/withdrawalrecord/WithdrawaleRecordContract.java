/*
 * Defines the two sides of the withdrawal record screen: the presenter fetches one page by its
 * number, and the view receives that page as converted records.
 */
package tcc.travel.driver.module.main.mine.wallet.withdrawalrecord;

import java.util.List;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.main.mine.wallet.MyWalletContract;
import tcc.travel.driver.module.vo.WithdrawaleRecordVO;

public interface WithdrawaleRecordContract {

    interface View extends IBaseView<MyWalletContract.Presenter>{
        void showWithdrawaleRecord(final List<WithdrawaleRecordVO> vos);
    }

    interface Presenter extends IBasePresenter{
        void  reqWithdrawaleRecord(final int page);
    }
}
