/*
 * Keeps the list view passed at construction and supplies that same instance whenever
 * NoticeListContract.View is requested.
 */
package tcc.travel.driver.module.notice.list.dagger;

import dagger.Provides;

import tcc.travel.driver.module.notice.list.NoticeListContract;

@dagger.Module
public class NoticeListModule {

    private NoticeListContract.View mView;

    public NoticeListModule(NoticeListContract.View view) {
        mView = view;
    }

    @Provides
    NoticeListContract.View provideView() {
        return mView;
    }

}
