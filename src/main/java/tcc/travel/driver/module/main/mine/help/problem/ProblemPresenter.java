/*
 * Presenter for the common-problems screen. It keeps the view it is constructed with and adds no
 * behaviour of its own.
 */
package tcc.travel.driver.module.main.mine.help.problem;

import javax.inject.Inject;

import tcc.travel.driver.common.BasePresenter;

/**
 * @文件描述： 常见问题
 */

public class ProblemPresenter extends BasePresenter implements ProblemContract.Presenter {

    private ProblemContract.View mView;

    @Inject
    public ProblemPresenter(ProblemContract.View view) {
        mView = view;
    }


}
