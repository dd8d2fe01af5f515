/*
 * Hosts a two-page pager of offline-map screens: OfflineAdapter puts OfflineDownloadFragment at
 * position 0 and OfflineListFragment at position 1. The left and right header tabs show the
 * current page through their selected state. A page can be chosen four ways: the "PARAMS" extra of
 * the starting intent, a tab click, a swipe, or an OfflineEvent of type SWITCH_FRAGMENT posted on
 * EventBus. Each of these ends in setTagDisplay. The activity is registered with EventBus from
 * onCreate until onDestroy.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.KeyboardUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.event.OfflineEvent;

public class OfflineActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    OfflineAdapter mAdapter;

    /**
     * Page index last chosen, written both by selectFragment and by onPageSelected.
     */
    int mTagIndex;

    /**
     * The index travels in the "PARAMS" extra, which onCreate reads with a default of 0. Passing 1
     * opens the list page, and any other value styles the left tab.
     */
    public static void actionStart(Context context, int index) {
        Intent intent = new Intent(context, OfflineActivity.class);
        intent.putExtra("PARAMS", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);

        mAdapter = new OfflineAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The listener is added before selectFragment runs, so a start index that really changes
        // the page also passes through onPageSelected.
        mViewPager.addOnPageChangeListener(this);

        // selectFragment sets the tabs itself, because setCurrentItem(0) on a pager already at 0
        // does not call onPageSelected and the tabs would otherwise stay unstyled.
        selectFragment(getIntent().getIntExtra("PARAMS", 0));
        // Registered only after the first page is set up, so an event arriving now acts on a ready
        // pager.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a finished activity gets no further events.
        EventBus.getDefault().unregister(this);
    }

    private void selectFragment(int index) {
        mTagIndex = index;
        mViewPager.setCurrentItem(index);
        setTagDisplay(index);
    }

    /**
     * Only index 1 selects the right tab. Every other value selects the left tab and also hides
     * the soft keyboard, using the pager as the anchor view.
     */
    private void setTagDisplay(int index) {
        if (index == 1) {
            mTvLeft.setSelected(false);
            mTvRight.setSelected(true);
        } else {
            mTvLeft.setSelected(true);
            mTvRight.setSelected(false);
            KeyboardUtils.hideKeyboard(mViewPager);
        }
    }

    /**
     * Tab clicks only move the pager. The tab highlight then follows through onPageSelected.
     */
    @OnClick({R.id.img_back, R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reached by both swipes and tab clicks, so the tab styling stays in step with the visible
        // page.
        mTagIndex = position;
        setTagDisplay(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Delivered on the main thread, so it may touch views. Only SWITCH_FRAGMENT is handled and
     * other types are ignored. obj1 must be an Integer, or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        switch (event.type) {
            case OfflineEvent.SWITCH_FRAGMENT:
                selectFragment((Integer) event.obj1);
                break;
        }
    }
}
