/*
 * Defines the two sides of the bill screen: the view receives a BillVO through showBills, and the
 * presenter answers reqBills calls.
 */
package tcc.travel.driver.module.main.mine.wallet.bill;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.vo.BillVO;

public interface BillContract {

    interface View extends IBaseView<Presenter> {

        void showBills(BillVO data);
    }

    interface Presenter extends IBasePresenter {

        /**
         * BillActivity passes its dateType as type and its tab filter string as operate.
         */
        void reqBills(int page,int type,String start,String end,String operate);
    }
}
