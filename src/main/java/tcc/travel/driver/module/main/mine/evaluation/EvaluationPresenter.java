package tcc.travel.driver.module.main.mine.evaluation;

import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.vo.EvaluationVO;

public class EvaluationPresenter extends BasePresenter implements EvaluationContract.Presenter {
    UserRepository mUserRepository;

    EvaluationContract.View mView;

    @Inject
    public EvaluationPresenter(UserRepository userRepository, EvaluationContract.View view) {
        mUserRepository = userRepository;
        mView = view;
    }

    @Override
    public void reqEvaluation() {
        // The response is mapped to an EvaluationVO before the schedulers are applied.
        // doAfterTerminate stops the spinner after both success and error, and errors show the
        // network_error message. The request is kept so that the screen can drop it when it goes.
        mSubscriptions.add(mUserRepository
                .getEvaluates()
                .map(EvaluationVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> mView.refreshCompelte())
                .subscribe(vo -> mView.showEvaluation(vo),
                        e -> showNetworkError(e, R.string.network_error, mView, mUserRepository)));
    }
}
