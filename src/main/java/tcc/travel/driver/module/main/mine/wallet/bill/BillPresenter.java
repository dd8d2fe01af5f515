/*
 * Fetches one page of bills from UserRepository, maps the response to a BillVO, and delivers it to
 * the view. Each subscription is added to mSubscriptions, which the activity releases through
 * unsubscribe in onDestroy.
 */
package tcc.travel.driver.module.main.mine.wallet.bill;

import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.BillIitemVO;
import tcc.travel.driver.module.vo.BillVO;

public class BillPresenter extends BasePresenter implements BillContract.Presenter {

    BillContract.View mView;
    UserRepository mUserRepository;
	private List<BillIitemVO> billsList;

    @Inject
    public BillPresenter(UserRepository userRepository, BillContract.View view) {
        this.mUserRepository = userRepository;
        this.mView = view;
    }


    @Override
    public void reqBills(int page, int type, String start, String end, String operate) {

		// applySchedulers is applied before the side effects, so the loading view is shown when
		// the subscription starts and hidden when the stream ends. Any error goes to
		// showNetworkError with the network_error string instead of reaching showBills.
		mSubscriptions.add(mUserRepository.reqBills(page,type,start,end,operate)
				.map(BillVO::createFrom)
				.compose(RxUtil.<BillVO>applySchedulers())
				.doOnSubscribe(() -> mView.showLoadingView(true))
				.doAfterTerminate(() -> mView.hideLoadingView())
				.subscribe(data -> {
					mView.showBills(data);
				}, error -> showNetworkError(error, R.string.network_error,
						mView, mUserRepository)));
    }


}
