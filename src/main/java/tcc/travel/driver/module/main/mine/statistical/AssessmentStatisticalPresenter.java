/*
 * Fetches assessment statistics from the user repository, converts them for display and hands them
 * to the view. It also passes the view the repository's getIsDependDriver flag so that the
 * matching rows can be shown.
 */
package tcc.travel.driver.module.main.mine.statistical;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.AssessmentStatisticalVO;

public class AssessmentStatisticalPresenter extends BasePresenter implements AssessmentStatisticalContract.Presenter {

    UserRepository mUserRepository;
    AssessmentStatisticalContract.View mView;

    @Inject
    public AssessmentStatisticalPresenter(UserRepository userRepository, AssessmentStatisticalContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    /**
     * 页面创建时调用。
     */
    public void onCreate() {
        boolean isDependDriver = mUserRepository.getIsDependDriver();
        // 通知是否显示绩效考核分数。
        mView.showDriverDepend(isDependDriver);
    }

    @Override
    public void reqAssessmentStatistical(String startDate, String endDate) {
        // Each call adds its own subscription to the inherited mSubscriptions, and nothing here
        // cancels an earlier request. The loading view appears on subscribe, and doAfterTerminate
        // hides it after either success or error; errors go to showNetworkError together with the
        // view and repository.
        mSubscriptions.add(mUserRepository.reqAssessment(startDate,endDate)
                .map(AssessmentStatisticalVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        mView::showAssessmentStatistical,
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
