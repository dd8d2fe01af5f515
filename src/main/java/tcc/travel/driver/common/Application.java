/*
 * Sets up the process when the app starts. onCreate first fills AppConfig and the network
 * settings, then builds the Dagger component. It then starts BuglyUtils, the local database, chat,
 * the photo picker, foreground tracking and sound, and finally installs the exception handler. The
 * order matters because later steps read values that initConfig stores, such as the BUGLY_ID. The
 * built component is kept in a static field for other classes, and foreground and background
 * switches are broadcast as DutyEvent posts on the default EventBus.
 */
package tcc.travel.driver.common;

import anda.travel.base.BaseApplication;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.anda.GlideImageLoader;

import com.shell.SdkManager;
import com.socks.library.KLog;
import com.tencent.qcloud.timchat.TencentManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tcc.travel.driver.R;
import tcc.travel.driver.api.ApiConfig;
import tcc.travel.driver.client.Cockroach;
import tcc.travel.driver.client.ExceptionHandler;
import tcc.travel.driver.common.dagger.AppComponent;
import tcc.travel.driver.common.dagger.AppModule;
import tcc.travel.driver.common.dagger.DaggerAppComponent;
import tcc.travel.driver.event.DutyEvent;
import tcc.travel.driver.module.main.MainActivity;
import tcc.travel.driver.sound.SoundUtils;
import tcc.travel.driver.util.BaseTaskSwitch;
import tcc.travel.driver.util.BuglyUtils;
import tcc.travel.driver.util.SpeechUtil;
import tcc.travel.driver.util.SysConfigUtils;

public class Application extends BaseApplication {

    /**
     * This is null until onCreate builds it, so getAppComponent returns null if called earlier.
     */
    private static AppComponent sAppComponent;

    @Inject
    SP mSP;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Runs first so that AppConfig fields, such as the BUGLY_ID passed to BuglyUtils below,
        // are set before anything reads them.
        initConfig();

        sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Fills the injected mSP field from the component.
        sAppComponent.inject(this);

        BuglyUtils.initDefault(this, AppConfig.BUGLY_ID, R.mipmap.ic_launcher, MainActivity.class);
        LitePal.initialize(this);
        initJPush();
        initLeakCanary();
        TencentManager.initChat(this,
                getResources().getInteger(R.integer.tim_account_type),
                getResources().getInteger(R.integer.tim_sdk_appid));

        initGalleryFinal();

        // Each time the app's task moves between foreground and background, a DutyEvent with the
        // matching code is posted, so subscribers can react without holding a reference to this
        // class.
        BaseTaskSwitch.init(this).setOnTaskSwitchListener(new BaseTaskSwitch.OnTaskSwitchListener() {
            @Override
            public void onTaskSwitchToForeground() {
                EventBus.getDefault().post(new DutyEvent(DutyEvent.FOREGROUND));
            }

            @Override
            public void onTaskSwitchToBackground() {
                EventBus.getDefault().post(new DutyEvent(DutyEvent.BACKGROUND));
            }
        });
        initSound();

        SysConfigUtils.init(this);

        install();
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    private void initConfig() {
        KLog.init(false, "Logger");

        Logger.setDevelopMode(false);

        SpeechUtil.init(this, getResources().getString(R.string.xfyun_id));

        // AppConfig must be loaded here, before its HOST and ANDA_APPKEY are handed to ApiConfig
        // and RetrofitRequestTool below; any earlier, they would still be empty strings.
        AppConfig.initConfig(getResources());
        ApiConfig.setHost(AppConfig.HOST);

        RetrofitRequestTool.setKey(AppConfig.REQUEST_KEY);
        RetrofitRequestTool.setAppid(AppConfig.ANDA_APPKEY);
        RetrofitRequestTool.setAppId(AppConfig.APP_ID);
    }

    private void initJPush() {
    }

    private void initLeakCanary() {
    }

    private void initGalleryFinal() {
        //设置主题
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.rgb(57, 63, 86))
                .setFabNornalColor(getResources().getColor(R.color.text_dark))
                .setFabPressedColor(getResources().getColor(R.color.text_black))
                .setCheckSelectedColor(getResources().getColor(R.color.text_black))
                .build();

        // Camera, edit, crop, rotate and preview are all enabled, and cropping is forced on.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setForceCrop(true)
                .setForceCropEdit(true)
                .build();

        //配置imageloader
        GlideImageLoader imageLoader = new GlideImageLoader();

        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setEditPhotoCacheFolder(new File(GlideImageLoader.PhotoPath))
                .setTakePhotoFolder(new File(GlideImageLoader.EditPath))
                .build();
        GalleryFinal.init(coreConfig);
    }

    private void initSound(){
        // Android runs onCreate in every process of the app, and only the main process has a name
        // equal to the package name. Sound setup is therefore skipped in other processes, and also
        // when the name cannot be found.
        String appName = getAppName(android.os.Process.myPid());
        if(appName == null || !appName.equalsIgnoreCase(getPackageName())) {
            Logger.e("-----> enter the service process!");
            return ;
        }
        Logger.d("-----> 初始化SoundService");
        SoundUtils.getInstance().init(this);
    }

    /**
     * Scans the running app processes for the entry whose pid matches and returns its name, or
     * null when none matches. An exception on one entry only moves the scan on to the next.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                // ignored, try the next process
            }
        }
        return processName;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so SdkManager is set up ahead of every step in
        // onCreate.
        SdkManager.initSdkManager(this);
    }

    private void install() {// 咕噜牛安装 start
        // Exceptions reported to this handler are logged or printed. The black-screen case ends
        // the process with exit code 0 instead of leaving the app running.
        Cockroach.install(new ExceptionHandler() {

            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                //黑屏时建议直接杀死app
                System.exit(0);
            }
        });

    }
}
