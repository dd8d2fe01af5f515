/*
 * Pairs the identity-check screen with its presenter: the presenter receives a phone and ID-card
 * string to verify, and on success the view gets both back.
 */
package tcc.travel.driver.module.account.identity;

import tcc.travel.driver.common.impl.IBasePresenter;
import tcc.travel.driver.common.impl.IBaseView;

public interface IdentifyContract {
    interface View extends IBaseView<Presenter> {
        void verifySuccess(String phone, String idno);
    }

    interface Presenter extends IBasePresenter {
        void reqVerify(String phone, String idCard);
    }
}
