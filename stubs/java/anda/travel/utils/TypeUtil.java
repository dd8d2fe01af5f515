/* Stand-in for anda.travel.utils.TypeUtil, a helper library no registry serves: null-safe unboxing. */
package anda.travel.utils;

public class TypeUtil {

    /** The string, or "" when null. */
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    /** The value, or 0 when null. */
    public static long getValue(Long value) {
        return value == null ? 0L : value;
    }

    /** The value, or 0 when null. */
    public static double getValue(Double value) {
        return value == null ? 0d : value;
    }
}
