/*
 * Holds app-wide settings as static fields. initConfig must run once with the app's Resources
 * before the string fields are read, since they start out empty. The car-type checks return fixed
 * values, so the app always behaves as the taxi variant.
 */
package tcc.travel.driver.common;

import android.content.res.Resources;

import com.socks.library.KLog;

import tcc.travel.driver.R;
import tcc.travel.driver.config.AndaDriverType;

public class AppConfig {

    public static final String ORDER_STATUS_ERROR = "订单状态错误";

    public static final AndaDriverType mDriverType = AndaDriverType.A;

    public static final String CARPOOL = "carpool";
    public static final String SPECIAL = "special";
    public static final String TAXI = "taxi";

    /**
     * These stay empty until initConfig fills them from string resources.
     */
    public static String HOST = "";
    public static String WS = "";
    public static String BUGLY_ID = "";
    public static String ANDA_APPKEY = "";
    public static String WX_APPID = "";
    public static String AMAP_ID = "";
    public static String PROJECT_ID = "";

    public static String APP_KEY = "";
    public static String APP_ID = "";

    public static final String REQUEST_KEY = "YOUR_REQUEST_KEY";

    public static void initConfig(Resources resources) {
        // Build type is fixed to release
        if ("release".contains("debug")) {
            KLog.e("－－－－－ debug －－－－－");
            HOST = resources.getString(R.string.host_debug);
            WS = resources.getString(R.string.ws_debug);
            BUGLY_ID = resources.getString(R.string.bugly_id_debug);
        } else {
            // The check above is a constant false, so HOST, WS and BUGLY_ID always come from the
            // non-debug resource strings.
            KLog.e("－－－－－ release －－－－－");
            HOST = resources.getString(R.string.host);
            WS = resources.getString(R.string.ws);
            BUGLY_ID = resources.getString(R.string.bugly_id);
        }
        AMAP_ID = resources.getString(R.string.amap_id);
        ANDA_APPKEY = resources.getString(R.string.anda_appkey);
        WX_APPID = resources.getString(R.string.wechat_id);
        PROJECT_ID = resources.getString(R.string.project_id);

        APP_KEY = resources.getString(R.string.app_key);
        APP_ID = resources.getString(R.string.app_id);
    }

    public static boolean isTaxi() {
        return true;
    }

    public static boolean isCarpool() {
        return false;
    }

    public static boolean isSpecial() {
        return false;
    }

    /**
     * The checks run taxi, then special, then carpool, and the first match wins. Since isTaxi
     * returns true, this always yields 1, and 0 would be reached only if all three returned false.
     */
    public static int getCarType() {
        if (isTaxi()) {
            return 1;
        } else if (isSpecial()) {
            return 2;
        } else if (isCarpool()) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * Delegates to the fixed mDriverType constant, so the value never changes at run time.
     */
    public static int getType(){
        return mDriverType.getType();
    }
}
