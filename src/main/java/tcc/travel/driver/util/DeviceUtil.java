/*
 * Collects device and app identity values for requests and reports. Model and OS strings come from
 * Build, phone and Wi-Fi identifiers from system services, and version data from the package
 * manager. Each method is an independent static call; getUUId and the version getters use the
 * application context rather than a passed one.
 */
package tcc.travel.driver.util;

import anda.travel.network.RequestParams;
import anda.travel.utils.VersionUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import tcc.travel.driver.common.Application;

/**
 * @Description: 获取设备信息
 */
public class DeviceUtil {

    public static RequestParams.Builder getDeviceInfo(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Values are put into the builder exactly as returned, so a null device id or MAC reaches
        // putParam unchanged.
        String deviceToken = tm.getDeviceId();//获取设备token。
        String deviceVersion = Build.MODEL + " -- " + Build.VERSION.RELEASE;//设备和OS版本 如htc one android 2.3.3
        String appVersion = VersionUtil.getVerName(context);//获取app版本号
        String mac = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        RequestParams.Builder builder = new RequestParams.Builder();
        // Callers receive the four keys deviceToken, deviceVersion, appVersion and mac. The
        // builder is returned unbuilt so that callers can add more parameters.
        builder
                .putParam("deviceToken",deviceToken)
                .putParam("deviceVersion",deviceVersion)
                .putParam("appVersion",appVersion)
                .putParam("mac",mac);
        return builder;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceVersion(){
        // Same "model -- release" format as deviceVersion in getDeviceInfo.
        return Build.MODEL + " -- " + Build.VERSION.RELEASE;
    }

    public static String getOsName(){
        return Build.MODEL;
    }

    public static String getOsVersion(){
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(){
        // A fixed string, independent of the package's versionName that getVersionName returns.
        return "1.0.1";
    }

    public static String getDeviceToken(Context context){
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getUUId(){
        String m_szAndroidID = Settings.Secure.getString(Application.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        //空设备默认ANDROID_ID = "9774d56d682e549c"
        UUID uuid;
        // Any ANDROID_ID other than that fixed value is hashed with nameUUIDFromBytes, so the same
        // id always yields the same UUID across calls.
        if (!"9774d56d682e549c".equals(m_szAndroidID)){
            try {
                uuid = UUID.nameUUIDFromBytes(m_szAndroidID.getBytes("utf8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }else{
            // Falls back to the device id; "phone" is the telephony service name. Only when the
            // device id is also null does the result become a random UUID, which differs on every
            // call.
            String imei = ((TelephonyManager) Application.getContext().getSystemService("phone")).getDeviceId();
            try {
                uuid = (imei != null) ? UUID.nameUUIDFromBytes(imei.getBytes("utf8")) : UUID.randomUUID();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        return uuid.toString();
    }
    /**
     *  获取应用版本号
     * @return
     */
    public  static String getVersionCode()
    {
        String versionCode = "";
        PackageInfo Info = null;
        //首先获取包的版本号
        PackageManager packageManager = Application.getContext().getPackageManager();
        try {
            Info = packageManager.getPackageInfo(Application.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (Info != null) {
            // Returns an empty string when the package lookup fails; otherwise it returns the
            // integer versionCode as text, so 12 becomes "12".
            versionCode = Info.versionCode + "";
        }

        return versionCode;
    }

    public static String getVersionName(){
        String versionName = "";
        String pkName = Application.getContext().getPackageName();
        try {
            PackageInfo pinfo = Application.getContext().getPackageManager().getPackageInfo(pkName, 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getSystemInfo(){
        StringBuilder builder = new StringBuilder();
        // No separator follows the closing parenthesis, which gives the shape
        // ANDROID:brand(model)VERSION:release.
        builder.append("ANDROID:").append(Build.BRAND)
                .append("(").append(Build.MODEL).append(")")
                .append("VERSION:").append(Build.VERSION.RELEASE);
        return builder.toString();
    }

}
