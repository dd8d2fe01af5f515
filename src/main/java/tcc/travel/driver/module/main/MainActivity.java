/*
 * Hosts the driver's main screen: a three-page ViewPager tied to a TabLayout and opened on the
 * middle page, plus duty and notice fragments in their own containers. A broadcast receiver
 * watches connectivity, stores the result in the user repository and posts NetworkEvents. Each
 * resume resets the chat and settings flags, applies the screen setting, checks the socket service
 * and posts socket events. It also fetches the system config until one request succeeds. A
 * reassignment notice passed in an intent is spoken aloud and shown in a dialog, and two back
 * presses within a second stop the socket service and leave.
 */
package tcc.travel.driver.module.main;

import anda.travel.utils.RxUtil;
import anda.travel.utils.SettingUtil;
import anda.travel.utils.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tencent.qcloud.timchat.TimUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.NetworkEvent;
import tcc.travel.driver.jpush.JpushUtil;
import tcc.travel.driver.module.main.duty.DutyFragment;
import tcc.travel.driver.module.notice.NoticeFragment;
import tcc.travel.driver.socket.SocketEvent;
import tcc.travel.driver.socket.SocketService;
import tcc.travel.driver.util.PermissionCheckUtil;
import tcc.travel.driver.util.SpeechUtil;

public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    @BindView(R.id.tab_main)
    TabLayout mTabMain;

    @Inject
    UserRepository mUserRepository;

    Subscription mSubSysConfig;
    boolean mGetSysConfig;
    private long backTimeStamp;
    NetworkChangeReceiver mReceiver;

    public static void actionStartFromService(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a Service or another non-Activity context start this screen. CLEAR_TOP
        // removes any activities stacked above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Intent extra key for the reassignment notice text, read by dealwithIntent.
     */
    private static final String REDISTRIBUTE_NOTICE = "REDISTRIBUTE_NOTICE";

    public static void actionStart(Context context, String noticeContent) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(REDISTRIBUTE_NOTICE, noticeContent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mVpMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), this));
        mTabMain.setupWithViewPager(mVpMain);

        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        mVpMain.setOffscreenPageLimit(2);


        mVpMain.setCurrentItem(1);

        // After recreation the FragmentManager restores its fragments, so these lookups stop a
        // second duty or notice fragment from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main_duty) == null) {
            DutyFragment dutyFragment = DutyFragment.newInstance();
            addFragment(R.id.fl_main_duty, dutyFragment);
        }

        if (getSupportFragmentManager().findFragmentById(R.id.fl_main_notice) == null) {
            NoticeFragment noticeFragment = NoticeFragment.newInstance();
            addFragment(R.id.fl_main_notice, noticeFragment);
        }

        // Injection has to come before the delayed network check and the push setup, because both
        // read mUserRepository.
        Application.getAppComponent().inject(this);
        register();
        // The first check runs 800 ms after creation, and after that the receiver repeats it on
        // each connectivity broadcast.
        new Handler().postDelayed(this::checkNetwork, 800);
        JpushUtil.initJpush(this, mUserRepository.getUserUuid());

        dealwithIntent(getIntent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An instance that is already running gets the new extras here instead of in onCreate.
        dealwithIntent(intent);
    }

    private void dealwithIntent(Intent intent) {
        String noticeContent = intent.getStringExtra(REDISTRIBUTE_NOTICE);
        // A missing or empty notice means a plain launch, so nothing is spoken or shown.
        if (TextUtils.isEmpty(noticeContent)) return;
        SpeechUtil.speech(this, noticeContent);
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("改派成功")
                .setContentText(noticeContent)
                .setConfirmText("我知道了")
                .setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();
    }


    @Override
    protected boolean checkServiceOnCreate() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While location permission is ignored, only the permission request is shown, and the GPS
        // prompt waits for a later onStart.
        if (PermissionCheckUtil.isLocationPermissonIgnored(this)) {
            PermissionCheckUtil.showLocationPermissionRequest(this);
            return;
        }
        checkGPSopen();
    }

    private void checkGPSopen() {
        boolean isOpen = SettingUtil.isOpen(this);
        if (isOpen) {
            return;
        }
        new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("打开GPS、WLAN和移动网络提升定位精准度，现在开启？")
                .setCancelText("暂不开启")
                .setConfirmText("去设置")
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Coming back from the settings screen calls onStart again, which repeats the
                    // check.
                    startActivityForResult(locationIntent, 0);
                }).show();
    }

    @Override
    protected void onResume() {
        TimUtils.setIsOnChat(false);
        mUserRepository.setIsOnSetting(false);
        // The stored screen setting chooses between bright and cancelBright on every resume,
        // before super.onResume runs.
        if (mUserRepository.getScreenStatue()) {
            bright();
        } else {
            cancelBright();
        }
        super.onResume();
        SocketService.checkServiceWithStart(this);
        // LOGIN is posted only for a logged-in user; CHECK_CONNECT is posted every time.
        if (mUserRepository.isLogin()) {
            EventBus.getDefault().post(new SocketEvent(SocketEvent.LOGIN));
        }
        EventBus.getDefault().post(new SocketEvent(SocketEvent.CHECK_CONNECT));
        // mGetSysConfig becomes true only on success, so a failed request is retried on the next
        // resume.
        if (!mGetSysConfig) {
            reqSysConfig();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelBright();
        unregister();
    }

    public void register() {
        IntentFilter localIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver = new NetworkChangeReceiver();
        registerReceiver(mReceiver, localIntentFilter);
    }

    public void unregister() {
        unregisterReceiver(mReceiver);
    }

    /**
     * An inner class, so it can call the activity's checkNetwork on each connectivity broadcast.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkNetwork();
        }
    }

    private void checkNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        boolean networkAvailable = false;
        // The network counts as available only when an active network exists and reports
        // isAvailable, so a null network means disconnected. The flag and the event are sent on
        // every check, even when the state has not changed.
        if (!(networkinfo == null || !networkinfo.isAvailable())) {
            networkAvailable = true;
        }
        mUserRepository.setNetworkDisconnected(!networkAvailable);
        if (networkAvailable) {
            EventBus.getDefault().post(new NetworkEvent(NetworkEvent.CONNECT));
        } else {
            EventBus.getDefault().post(new NetworkEvent(NetworkEvent.DISCONNECT));
        }
    }


    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // backTimeStamp starts at 0, so the first press only shows the toast. For example, a press
        // at 5000 ms toasts, and a press at 5600 ms (a gap of 600) exits. A press at 6200 ms
        // instead (a gap of 1200) toasts again and restarts the window.
        if (Math.abs(now - backTimeStamp) > 1000) {
            backTimeStamp = now;
            ToastUtil.getInstance().toast(R.string.back_press_notice);
            return;
        }
        SocketService.getInstance().stopSelf();
        super.onBackPressed();
    }

    private void reqSysConfig() {
        // Cancelling first keeps at most one config request in flight.
        unSubscribe();
        mSubSysConfig = mUserRepository.sysConfig()
                .compose(RxUtil.applySchedulers())
                .subscribe(sysConfigEntity -> {
                    mGetSysConfig = true;
                    unSubscribe();
                }, e -> unSubscribe());
    }

    private void unSubscribe() {
        // Clearing the field makes a second call return at once.
        if (mSubSysConfig == null) return;
        mSubSysConfig.unsubscribe();
        mSubSysConfig = null;
    }

}
