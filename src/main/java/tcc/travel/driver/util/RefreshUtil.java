/*
 * Holds one process-wide boolean refresh flag that callers set and read statically.
 */
package tcc.travel.driver.util;

public class RefreshUtil {
    private static boolean REFRESH = false;

    public static void setRefresh(boolean refresh) {
        REFRESH = refresh;
    }

    public static boolean isRefresh() {
        return REFRESH;
    }
}
