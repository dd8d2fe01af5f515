/* Stand-in for anda.travel.utils.DateUtil, a helper library no registry serves: date formatting. */
package anda.travel.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * "今天 HH:mm", "明天 HH:mm" or "后天 HH:mm" for the next three days, "MM月dd日 HH:mm" otherwise.
     */
    public static String getTodayOrTomorrow(long time) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        target.set(Calendar.HOUR_OF_DAY, 0);
        target.set(Calendar.MINUTE, 0);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);
        long days = Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
        String hourMinute = formatDate(new Date(time), "HH:mm");
        if (days == 0) {
            return "今天 " + hourMinute;
        } else if (days == 1) {
            return "明天 " + hourMinute;
        } else if (days == 2) {
            return "后天 " + hourMinute;
        }
        return formatDate(new Date(time), "MM月dd日 HH:mm");
    }
}
