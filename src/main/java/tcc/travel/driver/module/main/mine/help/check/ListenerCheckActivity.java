/*
 * Screen for the order-listening self-check. A click on the check button asks
 * ListenerCheckPresenter to start, and the presenter calls back onCheckStart, then showTagStatus
 * and showResult for each stage, then onCheckFinish with the fail count, or onCheckStop when the
 * run is cancelled. The screen moves between three layouts: idle (only the start button), checking
 * (wave animation, stop button and three stage rows marked as checking) and done (results panel
 * and summary). Pressing stop or leaving the screen cancels a run and returns to idle.
 */
package tcc.travel.driver.module.main.mine.help.check;

import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.module.main.mine.help.check.dagger.DaggerListenerCheckComponent;
import tcc.travel.driver.module.main.mine.help.check.dagger.ListenerCheckModule;
import tcc.travel.driver.widget.wave.WaveView;

/**
 * 听单检测
 */
public class ListenerCheckActivity extends BaseActivity implements ListenerCheckContract.View {

    /**
     * Static entry point that needs only a Context, because the screen reads no Intent extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ListenerCheckActivity.class));
    }

    /** 检测项正常、异常时的说明文字，下标为检测项序号-1 */
    private static final int[] RESULT_OK = {
            R.string.listener_check_result1_ok, R.string.listener_check_result2_ok,
            R.string.listener_check_result3_ok, R.string.listener_check_result4_ok,
            R.string.listener_check_result5_ok};
    /**
     * Both arrays are indexed by the check item number minus one, so item 3 failing shows
     * RESULT_FAIL[2]. They must keep the same order as the five result rows.
     */
    private static final int[] RESULT_FAIL = {
            R.string.listener_check_result1_fail, R.string.listener_check_result2_fail,
            R.string.listener_check_result3_fail, R.string.listener_check_result4_fail,
            R.string.listener_check_result5_fail};

    @BindView(R.id.head_view) HeadView mHeadView;
    @BindView(R.id.tv_check) TextView mTvCheck;
    @BindView(R.id.tv_notice) TextView mTvNotice;
    @BindView(R.id.tvTag1) TextView mTvTag1;
    @BindView(R.id.tvStatus1) TextView mTvStatus1;
    @BindView(R.id.layoutTag1) LinearLayout mLayoutTag1;
    @BindView(R.id.tvTag2) TextView mTvTag2;
    @BindView(R.id.tvStatus2) TextView mTvStatus2;
    @BindView(R.id.layoutTag2) LinearLayout mLayoutTag2;
    @BindView(R.id.tvTag3) TextView mTvTag3;
    @BindView(R.id.tvStatus3) TextView mTvStatus3;
    @BindView(R.id.layoutTag3) LinearLayout mLayoutTag3;
    @BindView(R.id.tv_stop) TextView mTvStop;
    @BindView(R.id.tv_result_notice) TextView mTvResultNotice;
    @BindView(R.id.tv_result1) TextView mTvResult1;
    @BindView(R.id.tv_content1) TextView mTvContent1;
    @BindView(R.id.tv_result2) TextView mTvResult2;
    @BindView(R.id.tv_content2) TextView mTvContent2;
    @BindView(R.id.tv_result3) TextView mTvResult3;
    @BindView(R.id.tv_content3) TextView mTvContent3;
    @BindView(R.id.tv_result4) TextView mTvResult4;
    @BindView(R.id.tv_content4) TextView mTvContent4;
    @BindView(R.id.tv_result5) TextView mTvResult5;
    @BindView(R.id.tv_content5) TextView mTvContent5;
    @BindView(R.id.layout_result) LinearLayout mLayoutResult;
    @BindView(R.id.layout_result_notice) LinearLayout mLayoutResultNotice;
    @BindView(R.id.wave_view) WaveView mWaveView;

    /**
     * Filled by the inject call in onCreate.
     */
    @Inject ListenerCheckPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listener_check);
        // Views are bound before injection and before showIdle, because showIdle writes to them
        // straight away.
        ButterKnife.bind(this);
        DaggerListenerCheckComponent.builder()
                .appComponent(Application.getAppComponent())
                .listenerCheckModule(new ListenerCheckModule(this))
                .build()
                .inject(this);
        showIdle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels a running check. stopCheck does nothing when no run is
        // active, so this has no effect when the screen is idle.
        mPresenter.stopCheck();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions, including a running interval, before the
        // activity is torn down, so no further steps are delivered to this view.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    @OnClick({R.id.tv_check, R.id.tv_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check:
                // startCheck cancels any earlier run first, so a repeated start restarts the check
                // instead of running two at once.
                mPresenter.startCheck();
                break;
            case R.id.tv_stop:
                mPresenter.stopCheck();
                break;
        }
    }

    /** 初始状态：只显示“开始检测” */
    private void showIdle() {
        mTvNotice.setText(R.string.listener_check_notice_idle);
        mTvCheck.setText(R.string.listener_check_start);
        mTvCheck.setVisibility(View.VISIBLE);
        mTvStop.setVisibility(View.GONE);
        mLayoutTag1.setVisibility(View.GONE);
        mLayoutTag2.setVisibility(View.GONE);
        mLayoutTag3.setVisibility(View.GONE);
        mLayoutResult.setVisibility(View.GONE);
        mLayoutResultNotice.setVisibility(View.GONE);
    }

    @Override
    public void onCheckStart() {
        mWaveView.start();
        mTvNotice.setText(R.string.listener_check_notice_checking);
        mTvCheck.setVisibility(View.GONE);
        mTvStop.setVisibility(View.VISIBLE);
        mLayoutResult.setVisibility(View.GONE);
        mLayoutResultNotice.setVisibility(View.GONE);
        // All three stage rows are shown with the neutral checking text and colour, and
        // showTagStatus later overwrites each one.
        TextView[] status = {mTvStatus1, mTvStatus2, mTvStatus3};
        LinearLayout[] layouts = {mLayoutTag1, mLayoutTag2, mLayoutTag3};
        for (int i = 0; i < status.length; i++) {
            layouts[i].setVisibility(View.VISIBLE);
            status[i].setText(R.string.listener_check_status_checking);
            status[i].setTextColor(ContextCompat.getColor(this, R.color.listener_check_checking));
        }
        TextView[] results = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        TextView[] contents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        // Results from a previous run are blanked here, so the hidden panel holds no stale rows
        // when it is shown again at the end.
        for (int i = 0; i < results.length; i++) {
            results[i].setText("");
            contents[i].setText("");
        }
    }

    @Override
    public void showTagStatus(int index, boolean pass) {
        // Any index other than 1 or 2 selects the third row.
        TextView status = index == 1 ? mTvStatus1 : index == 2 ? mTvStatus2 : mTvStatus3;
        status.setText(pass ? R.string.listener_check_status_ok : R.string.listener_check_status_fail);
        status.setTextColor(ContextCompat.getColor(this,
                pass ? R.color.listener_check_ok : R.color.listener_check_fail));
    }

    @Override
    public void showResult(int index, boolean pass) {
        TextView[] results = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        TextView[] contents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        // Indices outside 1 to 5 are ignored. For example, index 4 writes mTvResult4 and
        // RESULT_OK[3] or RESULT_FAIL[3].
        if (index < 1 || index > results.length) return;
        TextView result = results[index - 1];
        result.setText(pass ? R.string.listener_check_status_ok : R.string.listener_check_status_fail);
        result.setTextColor(ContextCompat.getColor(this,
                pass ? R.color.listener_check_ok : R.color.listener_check_fail));
        contents[index - 1].setText(pass ? RESULT_OK[index - 1] : RESULT_FAIL[index - 1]);
    }

    @Override
    public void onCheckFinish(int failCount) {
        mWaveView.stop();
        mTvStop.setVisibility(View.GONE);
        mTvCheck.setText(R.string.listener_check_again);
        mTvCheck.setVisibility(View.VISIBLE);
        mTvNotice.setText(R.string.listener_check_notice_done);
        mLayoutResult.setVisibility(View.VISIBLE);
        mLayoutResultNotice.setVisibility(View.VISIBLE);
        // With failCount 0 the all-ok text is used. Otherwise a count such as 2 is formatted into
        // the fail-count string.
        mTvResultNotice.setText(failCount == 0
                ? getString(R.string.listener_check_result_all_ok)
                : getString(R.string.listener_check_result_fail_count, failCount));
    }

    @Override
    public void onCheckStop() {
        // Stops the animation and restores the idle layout. Results already shown are hidden here
        // and are only cleared by the next onCheckStart.
        mWaveView.stop();
        showIdle();
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }
}
