/* Stand-in for anda.travel.utils.SizeUtils, a helper library no registry serves: byte size display. */
package anda.travel.utils;

import java.util.Locale;

public class SizeUtils {

    /**
     * Bytes as megabytes with one decimal, e.g. 5767168 gives "5.5M".
     */
    public static String bytes2mb(long bytes) {
        return String.format(Locale.US, "%.1fM", bytes / 1024d / 1024d);
    }
}
