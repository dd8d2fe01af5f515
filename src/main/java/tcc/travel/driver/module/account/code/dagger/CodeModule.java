/*
 * Gives the dagger graph the view it was built with, unchanged, on every request.
 */
package tcc.travel.driver.module.account.code.dagger;

import dagger.Provides;

import tcc.travel.driver.module.account.code.CodeContract;

/**
 * Hands the activity given at construction to CodePresenter as its view.
 */
@dagger.Module
public class CodeModule {
    /**
     * Fixed at construction, so one module serves one view.
     */
    private final CodeContract.View mView;

    public CodeModule(CodeContract.View view) {
        mView = view;
    }

    @Provides
    CodeContract.View provideView() {
        return mView;
    }
}
