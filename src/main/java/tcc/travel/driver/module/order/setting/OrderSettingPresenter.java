/*
 * Holds the driver's order-listening choices in memory: the remind type, plus an optional start
 * and end time for reserved orders. onCreate loads the local driver's saved setting and pushes it
 * to the view. The select and clear methods change only these fields, using a date picker followed
 * by a time picker. reqSaveRemindType sends them to the duty repository. onCreate and onDestory
 * set and clear the user repository's on-setting flag around the page.
 */
package tcc.travel.driver.module.order.setting;

import anda.travel.utils.RxUtil;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.config.RemindType;
import tcc.travel.driver.data.duty.DutyRepository;
import tcc.travel.driver.data.entity.OrderListenerEntity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 听单设置：听单类型（实时 / 预约 / 全部）及预约单的时间范围。
 * 选择只改内存中的值，点击完成时才提交并保存。
 */
public class OrderSettingPresenter extends BasePresenter implements OrderSettingContract.Presenter {

    /**
     * Pattern for the shown start and end times: minute precision on a 24-hour clock.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private final DutyRepository mDutyRepository;
    private final UserRepository mUserRepository;
    private final OrderSettingContract.View mView;

    /**
     * Stays ALL when nothing is saved or the saved code matches no RemindType.
     */
    private RemindType mRemindType = RemindType.ALL;
    /** 预约单开始时间，null 表示不限 */
    private Long mStartTime;
    /** 预约单结束时间，null 表示不限 */
    private Long mEndTime;

    @Inject
    public OrderSettingPresenter(DutyRepository dutyRepository, UserRepository userRepository,
                                 OrderSettingContract.View view) {
        mDutyRepository = dutyRepository;
        mUserRepository = userRepository;
        mView = view;
    }

    /**
     * 读取已保存的听单设置并显示；停留在此页时不弹新订单
     */
    public void onCreate() {
        setIsOnSetting(true);
        OrderListenerEntity entity =
                mDutyRepository.getListenerSetting(mUserRepository.getLocalDriverUuid());
        // Without a saved setting the defaults remain: ALL, with no time limits.
        if (entity != null) {
            mRemindType = typeOf(entity.getRemindType());
            mStartTime = entity.getStartTime();
            mEndTime = entity.getEndTime();
        }
        mView.setSsConfigPosition(mRemindType.getType());
        mView.setAppointTimeDisplay(mRemindType.getType());
        // A null time is shown as an empty string.
        mView.changeStart(format(mStartTime));
        mView.changeEnd(format(mEndTime));
    }

    public void onDestory() {
        setIsOnSetting(false);
    }

    @Override
    public void setIsOnSetting(boolean onSetting) {
        mUserRepository.setIsOnSetting(onSetting);
    }

    @Override
    public void selectStart() {
        pickTime(mStartTime, time -> {
            // A start at or after the end is refused with a toast and nothing changes. Example:
            // with the end at 18:00, picking 18:00 is rejected and 17:59 is accepted.
            if (mEndTime != null && time >= mEndTime) {
                mView.toast(R.string.order_setting_start_after_end);
                return;
            }
            mStartTime = time;
            mView.changeStart(format(time));
        });
    }

    @Override
    public void selectEnd() {
        pickTime(mEndTime, time -> {
            // The same rule from the other side: the end must be strictly after the start, so
            // equal times are refused.
            if (mStartTime != null && time <= mStartTime) {
                mView.toast(R.string.order_setting_end_before_start);
                return;
            }
            mEndTime = time;
            mView.changeEnd(format(time));
        });
    }

    @Override
    public void clearStart() {
        // Clearing needs no check, since a missing limit can never conflict with the other time.
        mStartTime = null;
        mView.changeStart(format(null));
    }

    @Override
    public void clearEnd() {
        mEndTime = null;
        mView.changeEnd(format(null));
    }

    @Override
    public void selectRemindType(RemindType type) {
        // A null type counts as ALL. Only the time section's visibility is refreshed here, not the
        // list position.
        mRemindType = type == null ? RemindType.ALL : type;
        mView.setAppointTimeDisplay(mRemindType.getType());
    }

    @Override
    public void reqSaveRemindType() {
        OrderListenerEntity entity = new OrderListenerEntity();
        entity.setRemindType(mRemindType.getType());
        // 只听实时单时预约时间不起作用，不提交
        boolean withTime = mRemindType != RemindType.REALTIME;
        // For any type other than REALTIME both times are sent, and null means no limit.
        entity.setStartTime(withTime ? mStartTime : null);
        entity.setEndTime(withTime ? mEndTime : null);
        // Loading shows while saving; success calls saveRemindTypeSuccess, and failure shows the
        // network error while the in-memory choices stay as they are.
        mSubscriptions.add(mDutyRepository
                .reqSaveListenerSetting(mUserRepository.getLocalDriverUuid(), entity)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(s -> mView.saveRemindTypeSuccess(),
                        throwable -> showNetworkError(throwable, R.string.network_error, mView,
                                mUserRepository)));
    }

    private static RemindType typeOf(int type) {
        // Linear search over the enum by numeric code; an unknown code falls back to ALL.
        for (RemindType remindType : RemindType.values()) {
            if (remindType.getType() == type) {
                return remindType;
            }
        }
        return RemindType.ALL;
    }

    /** null 显示为空（SelectView 显示提示文字） */
    private static String format(Long time) {
        if (time == null) {
            return "";
        }
        // Formats in the device's default time zone, using Locale.CHINA symbols.
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date(time));
    }

    /** 先选日期再选时间，得到的时间点交给 onPicked */
    private void pickTime(Long current, Action1<Long> onPicked) {
        Context context = mView.getContext();
        // Without a context no dialog opens and onPicked is never called.
        if (context == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The pickers start at the current value, or at the present moment when it is null.
        if (current != null) {
            calendar.setTimeInMillis(current);
        }
        new DatePickerDialog(context, (dateView, year, month, day) ->
                new TimePickerDialog(context, (timeView, hour, minute) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear() zeroes the milliseconds and the seconds are set to 0, so picked
                    // times fall on whole minutes and the comparisons in selectStart and selectEnd
                    // are exact.
                    picked.clear();
                    // The date picker's month is zero-based like Calendar.MONTH, so it is passed
                    // on unchanged.
                    picked.set(year, month, day, hour, minute, 0);
                    onPicked.call(picked.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
