/* Stand-in for anda.travel.utils.NumberUtil, a helper library no registry serves: number display formatting. */
package anda.travel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * Rounds half up to two decimals and drops trailing zeros: 12.50 gives "12.5", 3.0 gives "3".
     * A null value counts as 0.
     */
    public static String getFormatValue(Number value) {
        return getFormatValue(value, false);
    }

    /**
     * Rounds half up to two decimals. With twoDecimals both decimals are always shown ("12.50"),
     * otherwise trailing zeros are dropped ("12.5"). A null value counts as 0.
     */
    public static String getFormatValue(Number value, boolean twoDecimals) {
        return format(BigDecimal.valueOf(value == null ? 0 : value.doubleValue()), twoDecimals);
    }

    /**
     * As getFormatValue(Number, boolean) for a number given as text. Null or blank text counts as
     * 0; text that is not a number is returned unchanged.
     */
    public static String getFormatValue(String value, boolean twoDecimals) {
        if (value == null || value.trim().isEmpty()) {
            return format(BigDecimal.ZERO, twoDecimals);
        }
        try {
            return format(new BigDecimal(value.trim()), twoDecimals);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static String format(BigDecimal value, boolean twoDecimals) {
        BigDecimal d = value.setScale(2, RoundingMode.HALF_UP);
        return twoDecimals ? d.toPlainString() : d.stripTrailingZeros().toPlainString();
    }
}
