/*
 * Checks a phone number and ID-card string locally, then asks the user repository to validate
 * them, and on success hands both back to the view. Each failed local check shows a toast and
 * returns before any request is made.
 */
package tcc.travel.driver.module.account.identity;

import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;

public class IdentifyPresenter extends BasePresenter implements IdentifyContract.Presenter {
    UserRepository mUserRepository;
    IdentifyContract.View mView;

    @Inject
    public IdentifyPresenter(UserRepository repository, IdentifyContract.View view) {
        mUserRepository = repository;
        mView = view;
    }

    @Override
    public void reqVerify(String phone, String idCard) {
        if (TextUtils.isEmpty(phone)) {
            mView.toast(R.string.login_empty_phone);
            return;
        }
        if (!RegUtil.isMobileNumber(phone)) {
            mView.toast(R.string.login_error_phone);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            mView.toast(R.string.empty_id_card);
            return;
        }

        // Only lengths 7 or 18 pass; e.g. a 15-character value stops here with error_id_card.
        if (idCard.length() != 7 && idCard.length() != 18) {
            mView.toast(R.string.error_id_card);
            return;
        }
        // The subscription is kept in mSubscriptions; the loading view shows when the request
        // starts and hides after it ends either way, and errors go to showNetworkError with the
        // network_error string.
        mSubscriptions.add(mUserRepository.validate(phone, idCard)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(result -> {
                    mView.verifySuccess(phone, idCard);
                }, e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
