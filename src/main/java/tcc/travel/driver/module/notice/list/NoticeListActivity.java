/*
 * Shows the list of notices. onCreate binds the views and builds the Dagger component that injects
 * the presenter, with this activity as its view. It then attaches a NoticeListAdapter to the
 * RecyclerView and asks the presenter for notices. Results come back through showNoticeList, which
 * replaces every item in the adapter with the given list.
 */
package tcc.travel.driver.module.notice.list;

import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.module.notice.list.dagger.DaggerNoticeListComponent;
import tcc.travel.driver.module.notice.list.dagger.NoticeListModule;

/**
 * 公告列表
 */
public class NoticeListActivity extends BaseActivity implements NoticeListContract.View {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws in startActivity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @BindView(R.id.head_view) HeadView mHeadView;
    @BindView(R.id.rec_list) RecyclerView mRecList;

    @Inject NoticeListPresenter mPresenter;

    NoticeListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        // Injection must happen before the last line of onCreate, where mPresenter is used;
        // calling reqNoticeList before this block would hit a null field.
        DaggerNoticeListComponent.builder()
                .appComponent(Application.getAppComponent())
                .noticeListModule(new NoticeListModule(this))
                .build()
                .inject(this);

        mRecList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeListAdapter(this);
        mRecList.setAdapter(mAdapter);
        mPresenter.reqNoticeList();
    }

    @Override
    public void showNoticeList(List<NoticeEntity> listNotice) {
        mAdapter.setAll(listNotice);
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finish has been called.
        return !isFinishing();
    }
}
