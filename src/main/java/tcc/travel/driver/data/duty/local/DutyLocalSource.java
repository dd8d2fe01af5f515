/*
 * Persists the duty status and the per-driver listening settings as strings in SP. The status is
 * kept under one fixed key as the raw server value, and getIsOnDuty compares it with
 * STATUS_ON_DUTY. Settings are kept as fastjson text under LISTENER_SETTING plus the driver uuid,
 * so each driver on the device has a separate value.
 */
package tcc.travel.driver.data.duty.local;

import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import javax.inject.Inject;

import tcc.travel.driver.config.RemindType;
import tcc.travel.driver.data.entity.OrderListenerEntity;

/**
 * 听单状态和听单设置的本地缓存（SP）。听单设置按司机uuid分别保存。
 */
public class DutyLocalSource {

    private static final String DUTY_STATUS = "DUTY_STATUS";
    /**
     * Prefix only; the full key is this string followed by the driver uuid, for example
     * LISTENER_SETTING_abc for uuid abc.
     */
    private static final String LISTENER_SETTING = "LISTENER_SETTING_";

    /**
     * Duty status as the server reports it: "1" on duty, anything else off duty.
     */
    public static final String STATUS_ON_DUTY = "1";
    public static final String STATUS_OFF_DUTY = "0";

    private final SP mSP;

    @Inject
    public DutyLocalSource(SP sp) {
        mSP = sp;
    }

    public void setDutyStatus(String status) {
        mSP.putString(DUTY_STATUS, status);
    }

    /**
     * Null until a status has been stored.
     */
    public String getDutyStatus() {
        return mSP.getString(DUTY_STATUS, null);
    }

    public boolean getIsOnDuty() {
        // A missing status and any value other than "1" both count as off duty; calling equals on
        // the constant does not throw on null.
        return STATUS_ON_DUTY.equals(getDutyStatus());
    }

    public void saveListenerSetting(String driverUuid, OrderListenerEntity entity) {
        mSP.putString(LISTENER_SETTING + driverUuid,
                entity == null ? null : JSON.toJSONString(entity));
    }

    /**
     * Never null: without a stored setting (or a readable one) the driver hears all orders with
     * no time window.
     */
    public OrderListenerEntity getListenerSetting(String driverUuid) {
        String json = mSP.getString(LISTENER_SETTING + driverUuid, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                OrderListenerEntity entity = JSON.parseObject(json, OrderListenerEntity.class);
                if (entity != null) {
                    return entity;
                }
            } catch (RuntimeException e) {
                // unreadable, fall back to the default below
            }
        }
        OrderListenerEntity entity = new OrderListenerEntity();
        // The default gets only the ALL remind type; its start and end time keep the entity's own
        // defaults.
        entity.setRemindType(RemindType.ALL.getType());
        return entity;
    }
}
