/*
 * Shows the bottom on/off duty panel and turns driver taps into DutyPresenter requests. The
 * presenter is injected in onAttach, created in onCreateView, subscribed only while the fragment
 * is resumed and released in onDestroyView. Its replies come back through the show methods, which
 * toggle the centre button, the off-duty button and the rotating background. Going off duty and
 * forcing on duty each wait for a confirmation dialog, and a forced off duty is spoken aloud as
 * well as shown.
 */
package tcc.travel.driver.module.main.duty;

import anda.travel.utils.BackgroundUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.module.main.duty.dagger.DaggerDutyComponent;
import tcc.travel.driver.module.main.duty.dagger.DutyModule;
import tcc.travel.driver.module.vo.OrderVO;
import tcc.travel.driver.util.Navigate;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.widget.RotateImageView;

/**
 * 首页底部的出车 / 收车面板。出车、收车都经 DutyPresenter 请求服务端，服务端保存听单状态；
 * 面板只按结果切换显示。
 */
public class DutyFragment extends BaseFragment implements DutyContract.View {

    /**
     * Bound by ButterKnife in onCreateView, so all of them are null before it runs.
     */
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_off_duty)
    TextView mTvOffDuty;
    @BindView(R.id.iv_bg)
    RotateImageView mIvBg;
    @BindView(R.id.tv_on_duty)
    TextView mTvOnDuty;

    /**
     * Injected in onAttach; every tap and lifecycle call below goes through it.
     */
    @Inject
    DutyPresenter mPresenter;

    public static DutyFragment newInstance() {
        return new DutyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected here so mPresenter is set before onCreateView uses it.
        DaggerDutyComponent.builder()
                .appComponent(getAppComponent())
                .dutyModule(new DutyModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_duty, container, false);
        ButterKnife.bind(this, mView);
        // Off duty until the server's status arrives with the first subscribe.
        showOffduty();
        // Paired with the onDestory call in onDestroyView.
        mPresenter.onCreate();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only while the
        // fragment is resumed.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showOnduty may have started the rotation, so it is stopped before the view goes away.
        mIvBg.stopRotate();
        mPresenter.onDestory();
    }

    /**
     * Setting opens at once. On duty and off duty are both skipped while isBtnBuffering() is true,
     * and off duty first asks for confirmation.
     */
    @OnClick({R.id.tv_setting, R.id.tv_on_duty, R.id.tv_off_duty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                Navigate.openOrderSetting(getContext());
                break;
            case R.id.tv_on_duty:
                if (isBtnBuffering()) return;
                mPresenter.reqOnduty();
                break;
            case R.id.tv_off_duty:
                if (isBtnBuffering()) return;
                confirmOffduty();
                break;
        }
    }

    /**
     * Off duty is requested only when the driver confirms; cancelling just closes the dialog and
     * sends nothing.
     */
    private void confirmOffduty() {
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.duty_off_confirm))
                .setCancelText(getString(R.string.duty_cancel))
                .setConfirmText(getString(R.string.duty_off))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    mPresenter.reqOffduty();
                })
                .show();
    }

    @Override
    public void showOnduty() {
        // The centre button becomes the spinning "listening" badge; off duty is offered beside it.
        mTvOnDuty.setText(R.string.duty_listening);
        // Disabled while listening, so the only action left on the panel is off duty.
        mTvOnDuty.setEnabled(false);
        visible(mTvOffDuty);
        mIvBg.startRotate();
    }

    @Override
    public void showOffduty() {
        // Reverses showOnduty: the centre button offers on duty again, off duty is hidden and the
        // rotation stops. onCreateView also uses it as the starting display.
        mTvOnDuty.setText(R.string.duty_on);
        mTvOnDuty.setEnabled(true);
        gone(mTvOffDuty);
        mIvBg.stopRotate();
    }

    /**
     * msg is the server's reason for refusing on duty. Only the confirm button sends
     * forceReqOnduty; cancelling sends nothing.
     */
    @Override
    public void showForceDutyOnNotice(String msg) {
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.duty_force_on_title))
                .setContentText(msg)
                .setCancelText(getString(R.string.duty_cancel))
                .setConfirmText(getString(R.string.duty_force_on_confirm))
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    mPresenter.forceReqOnduty();
                })
                .show();
    }

    @Override
    public void showForceOffDuty(String content) {
        // The push may come without a reason; the driver still hears and sees why the panel
        // switched off.
        if (TextUtils.isEmpty(content)) {
            content = getString(R.string.duty_force_off_default);
        }
        // The reason is read out through SpeechUtil and also shown in a dialog that has only an
        // acknowledge button.
        SpeechUtil.speech(getContext(), content);
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.duty_force_off_title))
                .setContentText(content)
                .setConfirmText(getString(R.string.duty_i_know))
                .setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    public void showNetworkDisconnect(boolean disconnect) {
        // Only a disconnect is toasted; a restored connection (false) shows nothing.
        if (disconnect) {
            toast(R.string.duty_network_disconnect);
        }
    }

    @Override
    public void openOrderPopup(String orderUuid, OrderVO orderVO) {
        // The context, uuid and order are passed straight to Navigate; no state of this fragment
        // changes.
        Navigate.openOrderPopup(getContext(), orderUuid, orderVO);
    }

    @Override
    public boolean isBackground() {
        // Any status from BackgroundUtil other than 1 also counts as background.
        Context context = getContext();
        // Detached counts as background: nothing of the app is showing through this fragment.
        return context == null || BackgroundUtil.getAppStatus(context) != 1;
    }
}
