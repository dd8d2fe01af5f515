/*
 * Keeps the view passed at construction and supplies that same instance as the NoticeContract.View
 * binding.
 */
package tcc.travel.driver.module.notice.dagger;

import dagger.Provides;

import tcc.travel.driver.module.notice.NoticeContract;

@dagger.Module
public class NoticeModule {

    private NoticeContract.View mView;

    public NoticeModule(NoticeContract.View view) {
        mView = view;
    }

    @Provides
    NoticeContract.View provideView() {
        return mView;
    }

}
