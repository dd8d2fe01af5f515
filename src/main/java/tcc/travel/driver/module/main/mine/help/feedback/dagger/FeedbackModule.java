/*
 * Holds the feedback view given at construction and returns that same instance whenever Dagger
 * requests FeedbackContract.View.
 */
package tcc.travel.driver.module.main.mine.help.feedback.dagger;

import dagger.Provides;

import tcc.travel.driver.module.main.mine.help.feedback.FeedbackContract;

@dagger.Module
public class FeedbackModule {

    private FeedbackContract.View mView;

    public FeedbackModule(FeedbackContract.View view) {
        mView = view;
    }

    @Provides
    FeedbackContract.View provideFeedbackContractView() {
        return mView;
    }

}
