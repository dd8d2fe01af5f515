/*
 * Presenter for the help center. onCreate loads the FAQ list from UserRepository and hands it to
 * the view. It also opens the feedback screen and starts a log upload. The FAQ request is added to
 * mSubscriptions so it is released along with the presenter's other subscriptions, and failures go
 * through showNetworkError with the generic network error string.
 */
package tcc.travel.driver.module.main.mine.help;

import anda.travel.utils.RxUtil;


import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.util.Navigate;

/**
 * 帮助中心
 */
public class HelpCenterPresenter extends BasePresenter implements HelpCenterContract.Presenter {

    private final UserRepository mUserRepository;
    private final HelpCenterContract.View mView;
    private final AnalyzeRepository mAnalyzeRepository;

    @Inject
    public HelpCenterPresenter(UserRepository userRepository, HelpCenterContract.View view,
                               AnalyzeRepository analyzeRepository) {
        mUserRepository = userRepository;
        mView = view;
        mAnalyzeRepository = analyzeRepository;
    }

    public void onCreate() {
        reqFAQs();
    }

    /**
     * 意见反馈
     */
    @Override
    public void skipToHxContact() {
        Navigate.openFeedback(mView.getContext());
    }

    /**
     * 上传日志，便于排查问题
     */
    @Override
    public void uploadError() {
        mAnalyzeRepository.uploadLogData();
        // The toast follows the uploadLogData call directly and waits for no result from it, so it
        // only confirms that the upload was requested.
        mView.toast(R.string.help_upload_error_done);
    }

    /**
     * 常见问题
     */
    @Override
    public void reqFAQs() {
        mSubscriptions.add(mUserRepository.reqProblems()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showFAQs,
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
