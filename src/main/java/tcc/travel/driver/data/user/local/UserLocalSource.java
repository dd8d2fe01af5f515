/*
 * Keeps the driver's login data, cached lists, last location and device settings in the injected
 * SP store, one key per value. Entities and lists go in as fastjson text and are parsed again on
 * every read, except the driver record, which also stays in a field after the first read. Reads
 * never throw on bad stored text: getList and getObject return null when parsing fails. A null or
 * unparsable coordinate also comes back as null. Clearing login data empties only the token, user
 * id and driver record. The cached lists, location and settings stay.
 */
package tcc.travel.driver.data.user.local;

import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

import tcc.travel.driver.data.entity.BankEntity;
import tcc.travel.driver.data.entity.CancelReasonEntity;
import tcc.travel.driver.data.entity.ComplainEntity;
import tcc.travel.driver.data.entity.DriverEntity;
import tcc.travel.driver.data.entity.NoticeEntity;
import tcc.travel.driver.data.entity.WithdrawRuleEntity;

/**
 * 用户数据的本地缓存，保存在 SP 中。实体和列表以 JSON 文本保存，读出时再解析；司机信息另在内存中保留一份。
 */
public class UserLocalSource {

    /**
     * These strings are the SP key names. Renaming one leaves any value already saved under the
     * old name unread.
     */
    private static final String TOKEN = "TOKEN";
    private static final String USER_ID = "USER_ID";
    private static final String USER_INFO = "USER_INFO";
    private static final String CANCEL_MSG_LIST = "CANCEL_MSG_LIST";
    private static final String COMPLAIN_MSG_LIST = "COMPLAIN_MSG_LIST";
    private static final String WITHDRAW_RULE = "WITHDRAW_RULE";
    private static final String BANK_LIST = "BANK_LIST";
    private static final String NOTICE_LIST = "NOTICE_LIST";
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String PROVINCE = "PROVINCE";
    private static final String CITY = "CITY";
    private static final String SCREEN_STATUS = "SCREEN_STATUS";
    private static final String REPORT_ALL = "REPORT_ALL";

    /**
     * The three volume keys are shared with VolumeUtils, which reads them straight from SP.
     */
    private static final String VOLUME_TYPE = "volume_type";
    private static final String IMMOBILIZATION_VOLUME_SIZE = "immobilization_volume_size";
    private static final String SYSTEM_VOLUME_SIZE = "system_volume_size";

    /**
     * The one store behind every getter and setter here. The class adds no locking, so ordering
     * between threads is whatever SP gives.
     */
    private final SP mSP;

    /**
     * Memory copy of USER_INFO, so repeated reads skip the JSON parse.
     */
    private DriverEntity mUserInfo;

    @Inject
    public UserLocalSource(SP sp) {
        mSP = sp;
    }

    /* ---------------- 登录信息 ---------------- */

    public void setToken(String token) {
        mSP.putString(TOKEN, token);
    }

    public String getToken() {
        return mSP.getString(TOKEN, null);
    }

    public void setUserId(String userId) {
        mSP.putString(USER_ID, userId);
    }

    public String getUserId() {
        return mSP.getString(USER_ID, null);
    }

    /**
     * Memory and SP are written together, so a null entity clears both. A read after this returns
     * this same instance without parsing.
     */
    public void setUserInfo(DriverEntity entity) {
        mUserInfo = entity;
        mSP.putString(USER_INFO, entity == null ? null : JSON.toJSONString(entity));
    }

    /**
     * Parses lazily. While nothing is stored, the field stays null and every call reads SP again.
     * The cached reference is handed out as is, so changes made to it are not saved until
     * setUserInfo runs again.
     */
    public DriverEntity getUserInfo() {
        if (mUserInfo == null) {
            mUserInfo = getObject(USER_INFO, DriverEntity.class);
        }
        return mUserInfo;
    }

    /**
     * 退出登录：清除令牌和司机信息，保留设备相关的设置（音量、位置等）。
     */
    public void clearLoginInfo() {
        setToken(null);
        setUserId(null);
        setUserInfo(null);
    }

    /* ---------------- 列表缓存 ---------------- */

    public void setCancelMsgList(List<CancelReasonEntity> list) {
        // Each list setter and getter pair goes through putList and getList. Every read parses a
        // new list, so edits to a returned list are not saved.
        putList(CANCEL_MSG_LIST, list);
    }

    public List<CancelReasonEntity> getCancelMsgList() {
        return getList(CANCEL_MSG_LIST, CancelReasonEntity.class);
    }

    public void setComplainMsgList(List<ComplainEntity> list) {
        putList(COMPLAIN_MSG_LIST, list);
    }

    public List<ComplainEntity> getComplainMsgList() {
        return getList(COMPLAIN_MSG_LIST, ComplainEntity.class);
    }

    public void setWithdrawRuleLocal(List<WithdrawRuleEntity> list) {
        putList(WITHDRAW_RULE, list);
    }

    public List<WithdrawRuleEntity> getWithdrawRuleLocal() {
        return getList(WITHDRAW_RULE, WithdrawRuleEntity.class);
    }

    public void setBankList(List<BankEntity> list) {
        putList(BANK_LIST, list);
    }

    public List<BankEntity> getBankList() {
        return getList(BANK_LIST, BankEntity.class);
    }

    public void setNoticeList(List<NoticeEntity> list) {
        putList(NOTICE_LIST, list);
    }

    public List<NoticeEntity> getNoticeList() {
        return getList(NOTICE_LIST, NoticeEntity.class);
    }

    /* ---------------- 位置 ---------------- */

    public void setLatLng(LatLng latLng) {
        // A null point clears both halves, so getLatLng never pairs an old latitude with a new
        // longitude.
        if (latLng == null) {
            mSP.putString(LATITUDE, null);
            mSP.putString(LONGITUDE, null);
        } else {
            // String.valueOf and Double.parseDouble round-trip a double exactly. For example, 30.5
            // is stored as "30.5" and read back as 30.5.
            mSP.putString(LATITUDE, String.valueOf(latLng.latitude));
            mSP.putString(LONGITUDE, String.valueOf(latLng.longitude));
        }
    }

    /**
     * Null until a point has been saved.
     */
    public LatLng getLatLng() {
        String lat = mSP.getString(LATITUDE, null);
        String lng = mSP.getString(LONGITUDE, null);
        // Both halves must be present. If either key is empty, the result is null.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setProvince(String province) {
        mSP.putString(PROVINCE, province);
    }

    public void setCity(String city) {
        mSP.putString(CITY, city);
    }

    public String getCity() {
        return mSP.getString(CITY, null);
    }

    /* ---------------- 设置 ---------------- */

    /**
     * 音量类型：true 固定音量，false 跟随系统
     */
    public void setVolumeType(boolean immobilization) {
        mSP.putBoolean(VOLUME_TYPE, immobilization);
    }

    public boolean isImmobilizationVolume() {
        return mSP.getBoolean(VOLUME_TYPE);
    }

    public void setImmobilizationVolumeSize(int size) {
        mSP.putInt(IMMOBILIZATION_VOLUME_SIZE, size);
    }

    public int getImmobilizationVolumeSize() {
        return mSP.getInt(IMMOBILIZATION_VOLUME_SIZE);
    }

    public void setSystemVolumeSize(int size) {
        mSP.putInt(SYSTEM_VOLUME_SIZE, size);
    }

    public int getSystemVolumeSize() {
        return mSP.getInt(SYSTEM_VOLUME_SIZE);
    }

    /**
     * 屏幕常亮
     */
    public void setScreenStatus(boolean keepOn) {
        mSP.putBoolean(SCREEN_STATUS, keepOn);
    }

    public boolean getScreenStatus() {
        return mSP.getBoolean(SCREEN_STATUS);
    }

    /**
     * 是否播报全部订单（不受前后台及设置页限制）
     */
    public void setReportAll(boolean reportAll) {
        mSP.putBoolean(REPORT_ALL, reportAll);
    }

    public boolean isReportAll() {
        return mSP.getBoolean(REPORT_ALL);
    }

    /* ---------------- JSON helpers ---------------- */

    private void putList(String key, List<?> list) {
        // A null list is stored as null and read back as null. An empty list is stored as "[]" and
        // read back as an empty list, not null.
        mSP.putString(key, list == null ? null : JSON.toJSONString(list));
    }

    /**
     * Null when nothing is stored or the stored text cannot be parsed.
     */
    private <T> List<T> getList(String key, Class<T> clazz) {
        String json = mSP.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Each element is parsed as clazz. Text that is not a JSON array of that shape ends in
            // the catch below and yields null.
            return JSON.parseArray(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Works like getList but for a single object. Empty or unparsable text gives null, which
     * getUserInfo treats as nothing stored.
     */
    private <T> T getObject(String key, Class<T> clazz) {
        String json = mSP.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
