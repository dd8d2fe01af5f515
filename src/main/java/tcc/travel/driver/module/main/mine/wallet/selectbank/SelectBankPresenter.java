/*
 * Loads bank lists for the selection screen and pushes each result to the view. It shows the
 * locally stored list first, then shows the list from the repository's request.
 */
package tcc.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.data.user.UserRepository;

public class SelectBankPresenter extends BasePresenter implements SelectBankContract.Presenter {
    SelectBankContract.View mView;
    UserRepository mUserRepository;

    @Inject
    public SelectBankPresenter(UserRepository userRepository, SelectBankContract.View view) {
        this.mUserRepository = userRepository;
        this.mView = view;
    }

    public void onCreate() {
        // A stored list is shown at once, so the screen is not empty while the request runs. A
        // null list means nothing is stored, and showing it is skipped.
        List<BankEntity> list = mUserRepository.getBankListFromLocal();
        if (list != null) {
            mView.showBankList(list);
        }
        reqBankList();
    }

    @Override
    public void reqBankList() {
        // The subscription is added to mSubscriptions so it can be released with the others. A
        // failure goes to showNetworkError with the network_error string.
        mSubscriptions.add(mUserRepository.reqBankList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showBankList,
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
