/*
 * Runs the startup screen. onCreate injects the preference store and user repository, then
 * requests phone state, location and storage permissions. Whether all or only some are granted,
 * postDelayJump starts the config download and the socket service. Once the service reports ready,
 * skip waits one second and opens the main or login screen. Permission results from the system
 * dialog and from a returning activity both go to the same PermissionTool, which is created here
 * before either callback can arrive.
 */
package tcc.travel.driver.module.launch;

import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.api.ApiConfig;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.configurl.ConfigManager;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.module.login.LoginActivity;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.socket.SocketService;
import tcc.travel.driver.util.PermissionUtil;

public class LaunchActivity extends BaseActivity {

    @Inject
    SP mSP;
    @Inject
    UserRepository mUserRepository;

    private PermissionUtil.PermissionTool mPermissionTool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        Application.getAppComponent().inject(this);

        // Both callbacks lead to the same path, so a denied permission does not stop the app from
        // moving on.
        mPermissionTool = PermissionUtil.getPermissionTool(new PermissionUtil.PermissionListener() {
            @Override
            public void allGranted() {
                postDelayJump();
            }

            @Override
            public void partiallyGranted(String... deniedPermission) {
                postDelayJump();

            }
        });
        mPermissionTool.checkAndRequestPermission(this
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketService.removeServiceListener();
    }

    private void skip() {
        // Login state is read only after the one-second delay, so it reflects whatever the
        // repository holds at that moment.
        boolean login = mUserRepository.isLogin();
        Class cls;
        if (login) {
            cls = MainActivity.class;
        } else {
            cls = LoginActivity.class;
        }
        startActivity(new Intent(this, cls));
        finish();
    }

    private void postDelayJump(){
        ConfigManager.getInstance().downloadFile(ApiConfig.getConfigUrl());
        // The lambda runs when the service reports ready. The one-second delay is posted on a new
        // Handler bound to the looper of the thread running the lambda.
        SocketService.startService(this, () -> {
            Logger.d("onReady 触发！");
            new Handler().postDelayed(() -> skip(), 1000);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPermissionTool.onActivityResult(this, requestCode, resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionTool.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected boolean checkServiceOnCreate() {
        return false;
    }

    @Override
    public int getBarColor() {
        return R.color.launch_title_color;
    }
}
