/*
 * Screen for writing feedback and browsing earlier feedback page by page. onCreate binds views,
 * wires listeners, injects the presenter and requests page 1; the presenter answers through
 * showFeedbacks, addFeedbackSucc or addFeedbackFail. MODE and nowPage are shared by the refresh,
 * load-more and submit paths: pull-to-refresh goes back to page 1 and replaces the list, while
 * reaching the end of the scroll view moves on a page and appends. Two text watchers on the input
 * drive the character counter and the enabled state of the submit button.
 */
package tcc.travel.driver.module.main.mine.help.feedback;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.help.feedback.dagger.DaggerFeedbackComponent;
import tcc.travel.driver.module.main.mine.help.feedback.dagger.FeedbackModule;
import tcc.travel.driver.module.vo.FeedbackVO;
import tcc.travel.driver.widget.XScrollView;

/**
 * 添加反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View,
        TextWatcher, SwipeRefreshLayout.OnRefreshListener, XScrollView.XScrollViewListener {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.scroll_view)
    XScrollView scroll_view;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.btn_push)
    Button btn_push;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @Inject
    FeedbackPresenter mPresenter;

    LinearLayoutManager linearLayoutManager;
    FeedbackAdapter adapter;
    /**
     * MODE decides how showFeedbacks treats the next result: REFRESH replaces the adapter's rows
     * and LOADMORE appends them. nowPage holds the page most recently requested and starts at 1.
     */
    final int REFRESH = 0;
    final int LOADMORE = 1;
    int MODE = REFRESH;
    int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Views must be bound before initView touches them, and inject must run before
        // reqFeedbacks, since mPresenter stays null until injection.
        ButterKnife.bind(this);
        initView();
        DaggerFeedbackComponent.builder()
                .appComponent(Application.getAppComponent())
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
        mPresenter.reqFeedbacks(nowPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }

    private void initView() {
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipe_refresh_layout.setOnRefreshListener(this);
        scroll_view.setXScrollViewListener(this);
        et_content.addTextChangedListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new FeedbackAdapter(this);
        recycler_view.setAdapter(adapter);
        // With nested scrolling off, the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        recycler_view.setNestedScrollingEnabled(false);

        // The button starts disabled because the input starts empty. The watcher below
        // re-evaluates it on every change: typing one character enables it, and deleting that
        // character disables it again.
        btn_push.setEnabled(false);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean canEnable = s.length() > 0 ;
                btn_push.setEnabled(canEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.btn_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_push:
                // isBtnBuffering comes from the base class; when it returns true, the tap is
                // dropped without sending anything.
                if (isBtnBuffering()) return;
                mPresenter.addFeedback(et_content.getText().toString());
                break;
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length over 100. For example, 37 characters shows 37/100
        // in the normal colour, and 100 or more turns it red. The text itself is not cut here.
        tv_account.setText(s.length() + "/100");
        tv_account.setTextColor(getResources().getColor(s.length() >= 100 ? R.color.red : R.color.text_6b7886));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showFeedbacks(List<FeedbackVO> voList) {
        // Both loading indicators are stopped whatever the mode, since either a pull-to-refresh or
        // a load-more may have led here.
        swipe_refresh_layout.setRefreshing(false);
        scroll_view.stopLoadMore();
        mTvTag.setVisibility(View.VISIBLE);
        if (MODE == REFRESH) {
            // On refresh, the tag is hidden when the list is null or empty (a first page of 0
            // items hides it) and shown when there is at least one item.
            mTvTag.setVisibility(voList == null || voList.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setAll(voList);
        } else {
            adapter.addAll(voList);
            scroll_view.showNoMoreHint();
        }
    }

    @Override
    public void addFeedbackSucc() {
        toast(getResources().getString(R.string.push_success));
        // Clearing the text fires both watchers, so the counter drops to 0/100 and the submit
        // button is disabled again.
        et_content.setText("");
        // The rows are emptied and page 1 is requested afresh, so the list reloads from the start.
        adapter.clear();
        nowPage = 1;
        mPresenter.reqFeedbacks(nowPage);
    }

    @Override
    public void addFeedbackFail(int code, String content) {
        toast(content);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over from page 1, and its result replaces the current rows.
        MODE = REFRESH;
        nowPage = 1;
        mPresenter.reqFeedbacks(nowPage);
    }

    @Override
    public void onLoadMore() {
        MODE = LOADMORE;
        // For example, after pages 1 and 2 have loaded, the next load-more requests page 3 and its
        // rows are appended.
        nowPage += 1;
        mPresenter.reqFeedbacks(nowPage);
    }
}
