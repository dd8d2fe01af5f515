/*
 * Builds date strings and half-hour time slots from the current clock. Every call reads the clock
 * again, so getDates and getTimes called on either side of midnight can disagree. Slot lists come
 * from slotsFrom. slotsFrom rounds a minute-of-day up to a multiple of 30 and steps in 30-minute
 * increments up to 23:30. getTimes and getTomorrowTimes add the 30-minute lead to the current
 * minute. When that lead crosses midnight, the start wraps into the next day.
 */
package tcc.travel.driver.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time helpers, mostly for the appointment time picker. Dates are "yyyy-MM-dd", times
 * "HH:mm"; the picker offers one slot every 30 minutes, at least 30 minutes from now.
 */
public class TimeUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "HH:mm";

    /** Number of days the picker offers. */
    private static final int DAY_COUNT = 3;
    /** Minutes between two slots. */
    private static final int SLOT_MINUTES = 30;
    /** Earliest slot from now, in minutes. */
    private static final int LEAD_MINUTES = 30;
    /**
     * 1440. This is both the end bound in slotsFrom and the wrap point in getTimes.
     */
    private static final int MINUTES_PER_DAY = 24 * 60;

    /** Current time as "HH:mm". */
    public static String getCurTime() {
        return format(new Date(), TIME_PATTERN);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayWithYear() {
        return getDayWithYear(0);
    }

    /** Tomorrow as "yyyy-MM-dd". */
    public static String getTomorrowWithYear() {
        return getDayWithYear(1);
    }

    /** The day after tomorrow as "yyyy-MM-dd". */
    public static String getBermorgenWithYear() {
        return getDayWithYear(2);
    }

    /** The picker's days starting today. */
    public static String[] getDates() {
        return getDatesFrom(0);
    }

    /** The picker's days starting tomorrow, for when today has no slot left. */
    public static String[] getDatesFromTomorrow() {
        return getDatesFrom(1);
    }

    /**
     * The slots of the first day the picker offers: today's remaining slots, or, once the
     * earliest slot falls past midnight, tomorrow's from that slot on.
     */
    public static String[] getTimes() {
        // For example, at 14:05 the value is 845 + 30 = 875, which rounds up to 900, so the first
        // slot is "15:00". At 23:50 the value is 1460, which rounds up to 1470. That is at least
        // 1440, so it wraps to 30 and the list starts at "00:30".
        int first = roundUpToSlot(nowInMinutes() + LEAD_MINUTES);
        return slotsFrom(first >= MINUTES_PER_DAY ? first - MINUTES_PER_DAY : first);
    }

    /** Every slot of a day, "00:00" to "23:30". */
    public static String[] getAllTimes() {
        return slotsFrom(0);
    }

    /**
     * The slots of tomorrow that are at least the lead time away, for use shortly before
     * midnight when the earliest slot already falls on the next day.
     */
    public static String[] getTomorrowTimes() {
        // Until 23:30 the max() clamps the value to 0, so every slot is offered. At 23:50 the
        // value is 1430 + 30 - 1440 = 20, which rounds up to "00:30", matching getTimes.
        return slotsFrom(Math.max(0, nowInMinutes() + LEAD_MINUTES - MINUTES_PER_DAY));
    }

    /** Whole hours of a duration given in milliseconds: 5400000 (1.5 h) gives 1. */
    public static long getHour(long millis) {
        // Negative durations are clamped to 0 in both getHour and getMinute. Leftover seconds are
        // dropped, so 90 s gives 0 h and 1 min.
        return Math.max(0, millis) / (60 * 60 * 1000L);
    }

    /** Minutes left over after the whole hours: 5400000 (1.5 h) gives 30. */
    public static long getMinute(long millis) {
        return Math.max(0, millis) % (60 * 60 * 1000L) / (60 * 1000L);
    }

    /** Formats a timestamp in milliseconds with the given pattern; null gives "". */
    public static String formatTime(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return format(new Date(millis), pattern);
    }

    private static String getDayWithYear(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Adding days to DAY_OF_YEAR rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return format(calendar.getTime(), DATE_PATTERN);
    }

    private static String[] getDatesFrom(int firstOffset) {
        String[] dates = new String[DAY_COUNT];
        for (int i = 0; i < DAY_COUNT; i++) {
            // Each day reads the clock separately.
            dates[i] = getDayWithYear(firstOffset + i);
        }
        return dates;
    }

    private static int nowInMinutes() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are ignored, so 14:05:59 counts as minute 845.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private static int roundUpToSlot(int minute) {
        // Integer ceiling to a multiple of 30. For example, 845 becomes 870, and 870 stays 870.
        return (minute + SLOT_MINUTES - 1) / SLOT_MINUTES * SLOT_MINUTES;
    }

    /** All slots of a day that start at or after the given minute of the day. */
    private static String[] slotsFrom(int minuteOfDay) {
        List<String> slots = new ArrayList<>();
        // A start of 1440 or more returns an empty array.
        for (int minute = roundUpToSlot(minuteOfDay); minute < MINUTES_PER_DAY; minute += SLOT_MINUTES) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            slots.add(String.format(Locale.US, "%02d:%02d", minute / 60, minute % 60));
        }
        return slots.toArray(new String[0]);
    }

    private static String format(Date date, String pattern) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
