/*
 * Configures Bugly's Beta upgrade checks, registers the activities allowed to show the upgrade
 * dialog, and then initialises Bugly. checkUpdate triggers a check on demand.
 */
package tcc.travel.driver.util;

import android.app.Activity;
import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 描述： Bugly工具类
 *
 */
public class BuglyUtils {

    /**
    * 
    * 描述：初始化，使用默认的更新提示框
    * @param context
    * @param appid
    * @param largeIconId
    */
    public static void initDefault(Context context, String appid, int largeIconId, Class<? extends Activity> ... clazzs) {
        /* 设置自动更新 */
        Beta.autoInit = true;//是否在App启动时自动初始化SDK
        Beta.autoCheckUpgrade = true;//是否自动检查更新
        Beta.upgradeCheckPeriod = 5 * 60 * 1000;//设置升级检查周期为5min
        Beta.initDelay = 2 * 1000;//设置启动时检查更新的延迟时间，单位为毫秒
        /* 设置通知栏大图标，largeIconId为项目中的图片资源； */
        Beta.largeIconId = largeIconId;
        Beta.smallIconId = largeIconId;//设置状态栏小图标
        // All Beta fields are assigned before Bugly.init runs below, so initialisation sees this
        // configuration. When no classes are passed, canShowUpgradeActs is left unchanged.
        if (clazzs.length > 0) {
            for (int i = 0; i < clazzs.length; i++) {
                Beta.canShowUpgradeActs.add(clazzs[i]);//添加可显示弹窗的Activity
            }
        }
        /* 初始化Bugly */
        Bugly.init(context.getApplicationContext(), appid, false);
    }

    public static void checkUpdate() {
        Beta.checkUpgrade();
    }

}
