/*
 * Pairs the driver-info presenter, which can request driver details and a comment list, with a
 * view type built on IBaseView.
 */
package tcc.travel.driver.module.account.info;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;
import tcc.travel.driver.module.account.center.DriverCenterContract;

public interface DriverInfoContract {

    interface Presenter extends IBasePresenter {
        void reqDriverInfo();

        void reqCommentList();
    }

    interface View extends IBaseView<DriverCenterContract.Presenter> {

    }
}
