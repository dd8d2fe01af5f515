/*
 * Gives typed access to a server config that is stored as JSON text in SP. Every getter goes
 * through config(). config() reads the current string from SP and parses it again only when it
 * differs from the string seen last. So each call sees the latest stored value without parsing on
 * every read. get() called before init returns an instance with no SP, whose config stays empty
 * forever. A later init replaces the singleton, but a reference kept to that earlier instance
 * still returns only defaults. dialServerPhone is built on top of getServicePhone.
 */
package tcc.travel.driver.util;

import anda.travel.utils.SP;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the system config the server sends (customer service phone, withdrawal fee, navigation
 * strategy). UserRepository.sysConfig() caches the raw JSON in SP under "SYS_CONFIG"; this class
 * reads it from there, so a newer config is picked up without further calls. Until a config has
 * been cached, the getters return their defaults.
 */
public class SysConfigUtils {

    /** Same key UserRepository writes the raw config under. */
    private static final String KEY_SYS_CONFIG = "SYS_CONFIG";

    /**
     * Keys looked up in the parsed config object.
     */
    private static final String KEY_SERVICE_PHONE = "servicePhone";
    private static final String KEY_CASH_FEE = "cashFee";
    private static final String KEY_NAVI_STRATEGY = "naviStrategy";

    private static SysConfigUtils sInstance;

    /**
     * Null when the instance was built without a context. In that case config() always returns an
     * empty object.
     */
    private final SP mSP;
    /**
     * The last raw text that was parsed. It starts as null, so a missing SP entry matches it and
     * no parsing happens.
     */
    private String mRaw;
    private JSONObject mConfig = new JSONObject();

    private SysConfigUtils(Context context) {
        mSP = context == null ? null : SP.getInstance(context);
    }

    /**
     * Called once from Application.onCreate.
     */
    public static synchronized void init(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity. A null
        // context throws NullPointerException here.
        sInstance = new SysConfigUtils(context.getApplicationContext());
    }

    /**
     * Before init this is an instance that only knows the defaults.
     */
    public static synchronized SysConfigUtils get() {
        if (sInstance == null) {
            sInstance = new SysConfigUtils(null);
        }
        return sInstance;
    }

    /** Customer service phone number; "" when unknown. */
    public String getServicePhone() {
        String phone = config().getString(KEY_SERVICE_PHONE);
        // Trimming turns a value made only of spaces into "", so dialServerPhone treats it as
        // missing.
        return phone == null ? "" : phone.trim();
    }

    /** Fee in yuan charged for a withdrawal to a bank card; 0 when unknown. */
    public double getCashFee() {
        Double fee = config().getDouble(KEY_CASH_FEE);
        // A missing key gives 0. A value such as "cashFee":2 gives 2.0.
        return fee == null ? 0 : fee;
    }

    /** Route strategy passed to AMapNavi.calculateDriveRoute; 0 (the SDK default) when unknown. */
    public int getNaviStrategy() {
        Integer strategy = config().getInteger(KEY_NAVI_STRATEGY);
        // A missing key falls back to 0, the same as the default below.
        return strategy == null ? 0 : strategy;
    }

    /**
     * Opens the dialer with the customer service number, or shows a toast if there is none.
     */
    public void dialServerPhone(Context context) {
        // With no context, nothing is shown at all.
        if (context == null) {
            return;
        }
        String phone = getServicePhone();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "未获取到客服电话", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If no app handles ACTION_DIAL, the exception is caught and a toast is shown instead of
        // crashing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cached config, parsed again only when the cached text has changed. Unreadable text
     * counts as an empty config.
     */
    private synchronized JSONObject config() {
        // SP is read on every call, so a config written later is picked up.
        String raw = mSP == null ? null : mSP.getString(KEY_SYS_CONFIG, null);
        // TextUtils.equals treats two nulls as equal, so a missing entry seen twice is not parsed
        // again.
        if (!TextUtils.equals(raw, mRaw)) {
            mRaw = raw;
            // The config is reset first. A parse failure or a null parse result then leaves an
            // empty config, not the previous one.
            mConfig = new JSONObject();
            if (!TextUtils.isEmpty(raw)) {
                try {
                    JSONObject object = JSON.parseObject(raw);
                    if (object != null) {
                        mConfig = object;
                    }
                } catch (Exception e) {
                    // mRaw has already been updated, so the same unreadable text is not parsed
                    // again until it changes.
                    e.printStackTrace();
                }
            }
        }
        return mConfig;
    }
}
