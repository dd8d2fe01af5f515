/*
 * Backs the feedback screen. It loads a page of past feedback and submits new feedback text
 * through the user repository, running both under RxUtil's schedulers. Results go back to the
 * injected view, and failures fall back to the shared network-error handling.
 */
package tcc.travel.driver.module.main.mine.help.feedback;

import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.FeedbackVO;

/**
 * @文件描述： 发表反馈、查看反馈列表
 */

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.Presenter {

    UserRepository mUserRepository;
    FeedbackContract.View mView;

    @Inject
    public FeedbackPresenter(UserRepository userRepository, FeedbackContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    @Override
    public void reqFeedbacks(int page) {
        // The page's list is flattened, each item is converted with FeedbackVO.createFrom, and the
        // items are regathered with toList, so the view gets one list per page. The subscription
        // is kept in mSubscriptions.
        mSubscriptions.add(mUserRepository.getFeedbacks(page)
                .flatMapIterable(list -> list)
                .map(FeedbackVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        list -> mView.showFeedbacks(list),
                        throwable -> showNetworkError(throwable, R.string.network_error, mView, mUserRepository)));
    }

    @Override
    public void addFeedback(String content) {
        // Null or empty text is stopped here with a prompt toast, and no request is sent;
        // TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(content)) {
            mView.toast("请输入您宝贵的建议或意见");
            return;
        }
        // The loading view is shown on subscribe and hidden after the request either succeeds or
        // fails.
        mUserRepository.addFeedback(content)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(netBoolean -> mView.addFeedbackSucc(), throwable -> {
                    // A RequestError passes its return code and message to addFeedbackFail; any
                    // other failure shows the generic network error.
                    if (throwable instanceof RequestError) {
                        RequestError requestError = (RequestError) throwable;
                        mView.addFeedbackFail(requestError.getReturnCode(), requestError.getMessage());
                    } else {
                        showNetworkError(throwable, R.string.network_error, mView, mUserRepository);
                    }
                });
    }



}
