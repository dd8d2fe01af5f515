/*
 * Shows the notice bar on the main screen. The presenter is injected in onAttach, then subscribed
 * and asked for notice titles on every resume, and unsubscribed on pause. showNoticeList shows the
 * bar with scrolling titles, or hides it when the list is null or empty or the driver has closed
 * it. Tapping the bar or its text opens the notice list.
 */
package tcc.travel.driver.module.notice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.notice.dagger.DaggerNoticeComponent;
import tcc.travel.driver.module.notice.dagger.NoticeModule;
import tcc.travel.driver.util.Navigate;

/**
 * 首页顶部的公告条：滚动显示最新公告的标题，点击查看公告列表，可关闭。
 */
public class NoticeFragment extends BaseFragment implements NoticeContract.View {

    @BindView(R.id.tv_notice)
    VerticalTextview mTvNotice;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.layout_notice)
    LinearLayout mLayoutNotice;

    @Inject
    NoticePresenter mPresenter;

    /**
     * Set when the driver closes the bar; later refreshes then keep it hidden while this
     * fragment lives.
     */
    private boolean mIsClosed;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onResume, so mPresenter is set before either of
        // them uses it.
        DaggerNoticeComponent.builder()
                .appComponent(getAppComponent())
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, mView);
        // Hidden until there is a notice to show.
        gone(mLayoutNotice);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe is called before the request and pairs with the unsubscribe in onPause.
        mPresenter.subscribe();
        // Refreshed on every return to the main screen, so a newly published notice shows up.
        mPresenter.reqNoticeList();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_notice, R.id.img_close, R.id.layout_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // The flag is a plain field, not saved in instance state, so a recreated fragment
                // starts with the bar allowed again.
                mIsClosed = true;
                gone(mLayoutNotice);
                break;
            case R.id.tv_notice:
            case R.id.layout_notice:
                // The bar and its scrolling text lead to the same notice list; only the close icon
                // behaves differently.
                Navigate.openNoticeList(getContext());
                break;
        }
    }

    @Override
    public void showNoticeList(List<String> list) {
        // For example, a list of two titles shows the bar and scrolls both. After the close icon
        // is tapped, the same list hides the bar instead, as does null or an empty list.
        if (mIsClosed || list == null || list.isEmpty()) {
            gone(mLayoutNotice);
            return;
        }
        visible(mLayoutNotice);
        mTvNotice.setTextList(list);
    }
}
